package lib.shop.base.dialog;

import android.app.Activity;
import android.view.View;

import com.briroza.tjknbpe.R;

import lib.shop.base.widget.dialog.AlertDialogHelper;
import lib.shop.base.widget.dialog.DialogCallback;

/**
 * 新功能介绍对话框：点击图片查看使用攻略
 */
public class NewFunctionDialogBuilder {

    public final AlertDialogHelper dialog;

    public NewFunctionDialogBuilder(Activity activity) {
        dialog = new AlertDialogHelper(activity, View.inflate(activity, R.layout.dialog_new_function, null));
    }

    public void onImageClick(DialogCallback callback, View view) {
        // The dialog is closed before onConfirm runs.
        dialog.dismiss();
        callback.onConfirm();
    }

    public void show() {
        dialog.show();
    }
}
