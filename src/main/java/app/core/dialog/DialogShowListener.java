package app.core.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import app.core.view.dialog.DialogCallback;

/**
 * Once the dialog shows, its cancel (back key, touch outside or the cancel button) goes to the
 * callback's onCancel.
 */
public class DialogShowListener implements DialogInterface.OnShowListener {

    private final DialogCallback callback;

    public DialogShowListener(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Setting it here replaces any cancel listener set before show; cancels before the first show
     * are not reported.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        ((Dialog) dialog).setOnCancelListener(d -> callback.onCancel());
    }
}
