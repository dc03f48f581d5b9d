/*
 * Handles the home screen's help dialog: confirming opens H5PageActivity on a fixed help page and
 * records a tracking event, while showing or closing the dialog does nothing.
 */
package app.ui.activity.callback;

import common.app.support.stats.util.AppHelper;

import android.content.Intent;

import com.briroza.tjknbpe.main.activity.H5PageActivity;
import com.briroza.tjknbpe.main.activity.HomeActivity;

import base.coupon.core.view.dialog.DialogActionListener;

public class HelpDialogListener implements DialogActionListener {

    public final HomeActivity activity;

    public HelpDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The intent is built on the application context, and the page title and address travel as
        // extras keyed "title" and "link".
        Intent intent = new Intent(activity.getApplicationContext(), H5PageActivity.class);
        intent.putExtra("title", "使用攻略");
        intent.putExtra("link", "https://shop.example/searchHelp");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // The event is recorded only after the launch call returns.
        AppHelper.trackEvent(activity.getApplicationContext(), 4);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClose() {

    }
}
