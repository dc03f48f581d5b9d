package app.core.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog over a content view, with listeners for its showing, its dismissal and the clicks on
 * views inside it.
 */
public class AlertDialogHelper {

    public final AlertDialog dialog;
    public final View contentView;

    public AlertDialogHelper(Context context, View contentView) {
        this.contentView = contentView;
        this.dialog = new AlertDialog.Builder(context).setView(contentView).create();
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void setButtonListener(int viewId, View.OnClickListener listener) {
        contentView.findViewById(viewId).setOnClickListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
