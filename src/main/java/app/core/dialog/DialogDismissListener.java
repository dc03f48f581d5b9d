/*
 * Forwards Android's dismiss event to DialogCallback.onClose, so every way the dialog ends,
 * including a cancel (which also dismisses), reaches onClose.
 */
package app.core.dialog;

import android.content.DialogInterface;

import app.core.view.dialog.DialogCallback;

/**
 * The dialog's closing goes to the callback's onClose.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

    private final DialogCallback callback;

    public DialogDismissListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.onClose();
    }
}
