package lib.shop.base.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View;

import com.briroza.tjknbpe.R;

import base.coupon.core.view.dialog.DialogActionListener;
import common.app.support.stats.util.AppHelper;
import lib.shop.base.widget.dialog.AlertDialogHelper;

/**
 * 优惠券对话框：商品图片、名称和券后价，领券或关闭
 */
public class CouponDialogBuilder {

    public final AlertDialogHelper dialog;

    /**
     * sicon is loaded as the product image; sname and msg are shown as text.
     */
    public CouponDialogBuilder(Activity activity, String sicon, String sname, String msg) {
        dialog = new AlertDialogHelper(activity, View.inflate(activity, R.layout.dialog_coupon, null));
        AppHelper.loadImage(activity, sicon, (ImageView) dialog.getView(R.id.coupon_dialog_img));
        ((TextView) dialog.getView(R.id.coupon_dialog_name)).setText(sname);
        ((TextView) dialog.getView(R.id.coupon_dialog_msg)).setText(msg);
    }

    /**
     * Confirm and close both dismiss the dialog before calling the listener, so the listener
     * always runs with the dialog closed.
     */
    public void setDialogListener(DialogActionListener listener) {
        // The same listener also hears when the dialog is shown.
        dialog.setOnShowListener(new DialogShowListener(listener));
        dialog.setViewClickListener(R.id.coupon_dialog_confirm, v -> {
            dialog.dismiss();
            listener.onConfirm();
        });
        dialog.setViewClickListener(R.id.coupon_dialog_close, v -> {
            dialog.dismiss();
            listener.onClose();
        });
    }

    public void show() {
        dialog.show();
    }
}
