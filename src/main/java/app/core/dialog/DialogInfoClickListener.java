package app.core.dialog;

import android.view.View;

import app.core.view.dialog.DialogCallback;

/**
 * The dialog's detail button goes to the callback's onDetail.
 */
public class DialogInfoClickListener implements View.OnClickListener {

    private final DialogCallback callback;

    public DialogInfoClickListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Any view this listener is set on reports onDetail, not only the detail button.
        callback.onDetail();
    }
}
