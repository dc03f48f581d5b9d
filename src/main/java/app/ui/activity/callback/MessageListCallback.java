/*
 * Receives message query results for HomeActivity. It stores the list, passes it to the fragment
 * from getMineFragment, counts the unread messages and refreshes the badge. A single-item result
 * is stored as the pending coupon instead.
 */
package app.ui.activity.callback;

import com.briroza.core.bean.MessageBean;
import com.briroza.tjknbpe.main.activity.HomeActivity;

import base.coupon.core.model.QueryCallback;

import java.util.List;

public class MessageListCallback extends QueryCallback<MessageBean> {

    public final HomeActivity activity;

    public MessageListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(List<MessageBean> messageBeans) {
        HomeActivity.assignMessageList(activity, messageBeans);
        // The list is stored before this check, so a null or empty result still replaces the old
        // list but leaves the fragment, the count and the badge as they were.
        if (HomeActivity.getMessageList(activity) == null || HomeActivity.getMessageList(activity).size() <= 0) {
            return;
        }
        HomeActivity.getMineFragment(activity).setMessages(HomeActivity.getMessageList(activity));
        int unreadCount = 0;
        for (MessageBean mb : HomeActivity.getMessageList(activity)) {
            // State 0 counts as unread; for states 0, 1 and 0 the count is 2.
            if (mb.getState() == 0) {
                unreadCount++;
            }
        }
        HomeActivity.assignUnreadCount(activity, unreadCount);
        activity.refreshUnreadBadge();
    }

    /**
     * Query errors are ignored, so the previous list and badge stay in place.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onItem(MessageBean item) {
        HomeActivity.assignPendingCoupon(activity, item);
    }
}
