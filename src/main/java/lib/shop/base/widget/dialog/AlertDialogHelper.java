package lib.shop.base.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * 自定义布局的对话框：按控件id设置点击事件
 */
public class AlertDialogHelper {

    public final AlertDialog dialog;
    public final View contentView;

    public AlertDialogHelper(Context context, View contentView) {
        this.contentView = contentView;
        // The dialog is created once around contentView; every lookup below searches that view.
        dialog = new AlertDialog.Builder(context).setView(contentView).create();
    }

    /**
     * The generic return saves callers a cast. A wrong type throws at the caller's assignment, and
     * a missing id gives null.
     */
    public <T extends View> T getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    /**
     * Returns this for chaining. A missing id throws NullPointerException here.
     */
    public AlertDialogHelper setViewClickListener(int viewId, View.OnClickListener listener) {
        contentView.findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    public AlertDialogHelper setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
        return this;
    }

    public AlertDialogHelper setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
