/*
 * Reacts to a message dialog shown over HomeActivity. Confirming may open one of the message's two
 * links through CouponLinkOpener, and every outcome is reported through AppHelper with the message
 * sid. Confirming and closing both record the same event and finish the activity, while showing
 * only records that the dialog appeared.
 */
package app.ui.activity.callback;

import common.app.support.stats.util.AppHelper;

import android.text.TextUtils;

import com.briroza.core.bean.MessageBean;
import com.briroza.tjknbpe.main.activity.HomeActivity;

import base.coupon.core.link.CouponLinkOpener;
import base.coupon.core.view.dialog.DialogActionListener;

public class MessageDialogListener implements DialogActionListener {

    public final HomeActivity activity;
    public final MessageBean message;

    public MessageDialogListener(HomeActivity activity, MessageBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onConfirm() {
        // Only message types 0 and 1 open a link; any other type goes straight to tracking and
        // finishing.
        switch (message.getMtype()) {
            case 0:
            case 1:
                // cllink wins when both are set and is launched with launch(0); sllink is used
                // only when cllink is empty, with launch(1); if both are empty, nothing opens.
                if (!TextUtils.isEmpty(message.getCllink())) {
                    new CouponLinkOpener(activity, message.getSid(), message.getCllink(), HomeActivity.getPermissionCallback(activity))
                            .launch(0);
                } else if (!TextUtils.isEmpty(message.getSllink())) {
                    new CouponLinkOpener(activity, message.getSid(), message.getSllink(), HomeActivity.getPermissionCallback(activity))
                            .launch(1);
                }
                break;
            default:
                break;
        }
        // Tracking runs whether or not a link opened, and finish() closes HomeActivity itself, not
        // just the dialog.
        AppHelper.trackMessage(activity.getApplicationContext(), 1, message.getSid());
        AppHelper.trackEvent(activity.getApplicationContext(), 1);
        activity.finish();
    }

    @Override
    public void onShow() {
        // Showing, confirming and closing report codes 0, 1 and 2 in turn for the same sid.
        AppHelper.trackMessage(activity.getApplicationContext(), 0, message.getSid());
    }

    @Override
    public void onClose() {
        AppHelper.trackMessage(activity.getApplicationContext(), 2, message.getSid());
        AppHelper.trackEvent(activity.getApplicationContext(), 1);
        // Closing also ends the activity, the same as confirming does.
        activity.finish();
    }
}
