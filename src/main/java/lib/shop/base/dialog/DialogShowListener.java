package lib.shop.base.dialog;

import android.content.DialogInterface;

import lib.shop.base.widget.dialog.DialogCallback;

/**
 * Calls the callback's onShow each time the dialog is shown.
 */
public class DialogShowListener implements DialogInterface.OnShowListener {

    public final DialogCallback callback;

    public DialogShowListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        callback.onShow();
    }
}
