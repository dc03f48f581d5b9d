/*
 * Fills MessageActivity's list from a message query and recolors mCheckRead when at least one
 * message is unread.
 */
package app.ui.activity.callback;

import com.briroza.core.bean.MessageBean;
import com.briroza.tjknbpe.main.activity.MessageActivity;
import com.briroza.tjknbpe.R;

import base.coupon.core.model.QueryCallback;

import java.util.List;

public class MessageLoadCallback extends QueryCallback<MessageBean> {

    public final MessageActivity activity;
    public MessageLoadCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(List<MessageBean> messageBeans) {
        MessageActivity.assignMessages(activity, messageBeans);
        // The messages are stored first, so a null or empty result still replaces the activity's
        // list but leaves the adapter showing its old data.
        if (MessageActivity.getMessages(activity) == null || MessageActivity.getMessages(activity).size() <= 0) {
            return;
        }
        MessageActivity.getAdapter(activity).setNewData(MessageActivity.getMessages(activity));
        // Stops at the first message with state 0; when none is unread, the text color is left as
        // it was, not reset.
        for (MessageBean mb : MessageActivity.getMessages(activity)) {
            if (mb.getState() == 0) {
                activity.mCheckRead.setTextColor(activity.getResources().getColor(R.color.darkgray));
                return;
            }
        }
    }
}
