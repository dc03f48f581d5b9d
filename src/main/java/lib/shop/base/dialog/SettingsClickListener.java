package lib.shop.base.dialog;

import android.view.View;

/**
 * Closes the settings dialog, then runs the given action.
 */
public class SettingsClickListener implements View.OnClickListener {

    public final SettingsDialogBuilder builder;
    public final View.OnClickListener listener;

    public SettingsClickListener(SettingsDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes first, so the action runs with the settings dialog already closed.
        builder.dialog.dismiss();
        listener.onClick(v);
    }
}
