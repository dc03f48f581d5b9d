package lib.shop.base.data;

import com.briroza.core.CoreApplication;
import com.briroza.core.bean.MessageBean;

import base.coupon.core.model.QueryCallback;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 消息数据：打开数据库，查询结果变化时通知回调
 */
public class MessageRepository {

    public Realm realm;
    public RealmResults<MessageBean> results;

    public MessageRepository() {
        realm = CoreApplication.getInstance();
    }

    /**
     * Sends the whole list first, then the first message with state 0, or null when there is none.
     */
    public static void notifyMessages(QueryCallback<MessageBean> callback, RealmResults<MessageBean> messages) {
        callback.onList(messages);
        // The newest unread message is the coupon still waiting for the user.
        MessageBean pending = null;
        for (MessageBean message : messages) {
            if (message.getState() == 0) {
                pending = message;
                // Stopping at the first match keeps the earliest one in the results' order.
                break;
            }
        }
        callback.onItem(pending);
    }

    public void close() {
        if (results != null) {
            // Listeners are removed before the Realm is closed; results may be null.
            results.removeAllChangeListeners();
        }
        realm.close();
    }
}
