package lib.shop.base.dialog;

import android.content.DialogInterface;

import lib.shop.base.widget.dialog.DialogCallback;

/**
 * Turns every dismissal of the dialog, whatever its cause, into the callback's onClose.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DialogCallback callback;

    public DialogDismissListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.onClose();
    }
}
