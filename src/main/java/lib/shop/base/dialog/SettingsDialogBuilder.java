package lib.shop.base.dialog;

import android.app.Activity;

import android.view.View;

import com.briroza.tjknbpe.R;

import lib.shop.base.widget.dialog.AlertDialogHelper;

/**
 * 通知未开启时引导用户去设置
 */
public class SettingsDialogBuilder {

    public final AlertDialogHelper dialog;

    public SettingsDialogBuilder(Activity activity) {
        // Only builds the dialog. Showing it and click handling go through dialog.
        dialog = new AlertDialogHelper(activity, View.inflate(activity, R.layout.dialog_settings, null));
    }
}
