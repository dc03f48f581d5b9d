package lib.coupon.core.model;

import com.briroza.core.bean.HistoryBean;

import io.realm.Realm;

/**
 * 清空搜索历史
 */
public class ClearHistoryAction implements Realm.Transaction {

    public final SearchModel model;
    public final Class<HistoryBean> clazz;

    public ClearHistoryAction(SearchModel model, Class<HistoryBean> clazz) {
        this.model = model;
        this.clazz = clazz;
    }

    @Override
    public void execute(Realm realm) {
        // Deletes every HistoryBean row, inside the transaction Realm opens for execute.
        realm.delete(clazz);
    }
}
