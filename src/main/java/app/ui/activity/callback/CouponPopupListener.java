/*
 * Reacts to a coupon popup's buttons. Cancel and close only record an event, while confirm closes
 * the popup's dialog, records an event and opens SearchActivity with the stored keyword.
 */
package app.ui.activity.callback;

import common.app.support.stats.util.AppHelper;

import android.content.Intent;

import com.briroza.tjknbpe.main.activity.BaseActivity;
import com.briroza.tjknbpe.main.activity.SearchActivity;

import app.coupon.core.popup.CouponPopup;
import app.coupon.core.widget.dialog.DialogListener;

public class CouponPopupListener implements DialogListener {
    public final BaseActivity activity;
    public final CouponPopup popup;
    public final String keyword;

    public CouponPopupListener(BaseActivity activity, CouponPopup popup, String keyword) {
        this.activity = activity;
        this.popup = popup;
        this.keyword = keyword;
    }

    @Override
    public void onCancel() {
        //统计
        AppHelper.trackEvent(activity.getApplicationContext(), 1);
    }

    @Override
    public void onClose() {
        //统计
        AppHelper.trackEvent(activity.getApplicationContext(), 5);
    }

    @Override
    public void onConfirm() {
        // The dialog may be null, so it is only cancelled when present.
        if (popup.dialog != null) {
            popup.dialog.cancel();
        }

        //统计
        AppHelper.trackEvent(activity.getApplicationContext(), 3);

        // The keyword travels as the "keyword" extra, and SearchActivity reads it under that name.
        Intent searchInt = new Intent();
        searchInt.setClass(activity.getApplicationContext(), SearchActivity.class);
        searchInt.putExtra("keyword", keyword);
        activity.startActivity(searchInt);
    }
}
