/*
 * Builds a ware's dialog view from the bean's picture, name, price and coupon, wraps it in an
 * AlertDialogHelper, and exposes show and dismiss. The helper stays public, so callers can reach
 * it and its dialog to add listeners.
 */
package app.core.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briroza.core.R;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.activity.BaseActivity;

import lib.shop.base.widget.dialog.AlertDialogHelper;
import common.app.support.stats.util.AppHelper;

/**
 * The dialog a tapped ware shows: its picture, name, price after the coupon and the coupon, with
 * a detail button and a cancel button.
 */
public class WareDialog {

    public final AlertDialogHelper alertDialog;

    public WareDialog(BaseActivity activity, WareBean ware) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_ware_layout, null);
        // The image goes through AppHelper.loadImage, while the text fields are filled directly
        // from the bean's getters.
        AppHelper.loadImage(activity, ware.getSicon(), (ImageView) view.findViewById(R.id.ware_dialog_img));
        ((TextView) view.findViewById(R.id.ware_dialog_name)).setText(ware.getSname());
        ((TextView) view.findViewById(R.id.ware_dialog_price)).setText("券后价 ¥" + AppHelper.formatPrice(AppHelper.getCouponPrice(ware.getSprice(), ware.getCoupon())));
        ((TextView) view.findViewById(R.id.ware_dialog_coupon)).setText("优惠券 ¥" + AppHelper.formatPrice(ware.getCoupon()));
        alertDialog = new AlertDialogHelper(activity, view);
        // This calls cancel() rather than dismiss(), so an OnCancelListener, such as the one
        // DialogShowListener installs on show, hears it; cancel then dismisses, which reaches any
        // dismiss listener too.
        alertDialog.setViewClickListener(R.id.ware_dialog_cancel, v -> alertDialog.dialog.cancel());
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }
}
