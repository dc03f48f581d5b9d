/*
 * Inflates the popup view, fills in the name and coupon, and wraps the view in an AlertDialog.
 * Button handlers are attached only in setDialogListener. A back key or outside touch closes the
 * dialog without any listener call.
 */
package app.coupon.core.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.R;

import app.coupon.core.widget.dialog.DialogListener;
import common.app.support.stats.util.AppHelper;

/**
 * The popup for a copied item that has a coupon: its name and coupon, with confirm, cancel and
 * close buttons reported to the {@link DialogListener}.
 */
public class CouponPopup {

    public Dialog dialog;
    /**
     * Kept so setDialogListener can find the buttons after construction.
     */
    private final View view;

    public CouponPopup(Activity activity, WareBean ware) {
        view = activity.getLayoutInflater().inflate(R.layout.popup_coupon_layout, null);
        ((TextView) view.findViewById(R.id.popup_coupon_name)).setText(ware.getSname());
        ((TextView) view.findViewById(R.id.popup_coupon_value)).setText("¥" + AppHelper.formatPrice(ware.getCoupon()));
        dialog = new AlertDialog.Builder(activity).setView(view).create();
    }

    public void setDialogListener(DialogListener listener) {
        // Confirm leaves the dialog open; closing it is up to the listener.
        view.findViewById(R.id.popup_coupon_confirm).setOnClickListener(v -> listener.onConfirm());
        view.findViewById(R.id.popup_coupon_cancel).setOnClickListener(v -> {
            // Cancel and close ask for dismissal before telling the listener.
            dialog.dismiss();
            listener.onCancel();
        });
        view.findViewById(R.id.popup_coupon_close).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose();
        });
    }

    public void show() {
        dialog.show();
    }
}
