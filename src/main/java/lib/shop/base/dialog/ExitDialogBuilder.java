package lib.shop.base.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.briroza.tjknbpe.R;

import lib.shop.base.widget.dialog.AlertDialogHelper;

/**
 * 提示对话框：一段文字和一个或两个按钮
 */
public class ExitDialogBuilder {

    public final AlertDialogHelper dialog;
    public final TextView message;
    public final TextView negative;
    public final TextView positive;

    /**
     * All three views must exist in dialog_exit, or these fields are null and the setters throw.
     */
    public ExitDialogBuilder(Activity activity) {
        dialog = new AlertDialogHelper(activity, View.inflate(activity, R.layout.dialog_exit, null));
        message = dialog.getView(R.id.exit_dialog_message);
        negative = dialog.getView(R.id.exit_dialog_negative);
        positive = dialog.getView(R.id.exit_dialog_positive);
    }

    /** A single button in the given colour. */
    public void setButton(String text, int colorRes, View.OnClickListener listener) {
        // Hiding the negative button leaves the positive one as the only button. colorRes is a
        // colour resource id, not a colour value.
        negative.setVisibility(View.GONE);
        positive.setTextColor(positive.getResources().getColor(colorRes));
        setPositiveButton(text, listener);
    }

    /**
     * Sets only text and listener. Visibility is untouched, so after setButton the negative button
     * stays hidden.
     */
    public void setNegativeButton(String text, View.OnClickListener listener) {
        negative.setText(text);
        negative.setOnClickListener(listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setOnClickListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
