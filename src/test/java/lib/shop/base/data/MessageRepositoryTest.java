package lib.shop.base.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briroza.core.bean.MessageBean;

import base.coupon.core.model.MessageQueryCallback;

import io.realm.Sort;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRepositoryTest {

    private final List<List<String>> delivered = new ArrayList<>();

    @Test
    public void deliversMessagesNewestFirstAndAgainOnAdd() {
        MessageRepository repository = new MessageRepository();
        repository.realm.executeTransaction(r -> {
            r.insert(message("2024-05-01 09:00:00", "old"));
            r.insert(message("2024-05-03 09:00:00", "new"));
        });
        // the query HomeActivity.loadData runs
        MessageQueryCallback<MessageBean> callback = new MessageQueryCallback<MessageBean>() {
            @Override
            public void onList(List<MessageBean> list) {
                List<String> names = new ArrayList<>();
                for (MessageBean m : list) {
                    names.add(m.getSname());
                }
                delivered.add(names);
            }
        };
        repository.results = repository.realm.where(MessageBean.class).sort("date", Sort.DESCENDING).findAllAsync();
        repository.results.addChangeListener(results -> MessageRepository.notifyMessages(callback, results));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Arrays.asList("new", "old")), delivered);

        repository.realm.executeTransaction(r -> r.insert(message("2024-05-02 09:00:00", "middle")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("new", "middle", "old"), delivered.get(1));

        repository.close();
    }

    private static MessageBean message(String date, String name) {
        MessageBean bean = new MessageBean();
        bean.setDate(date);
        bean.setSname(name);
        return bean;
    }
}
