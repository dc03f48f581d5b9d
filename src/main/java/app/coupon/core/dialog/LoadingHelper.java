package app.coupon.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A loading dialog with a spinner over an activity; it can not be cancelled by the user.
 */
public class LoadingHelper {

    public Dialog dialog;

    public LoadingHelper(Activity activity) {
        dialog = new Dialog(activity);
        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        // The back key and outside taps don't close it; only dismiss() does.
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
