package lib.shop.base.widget.dialog;

/**
 * 对话框事件回调
 */
public interface DialogCallback {

    /**
     * NewFunctionDialogBuilder dismisses its dialog before calling this.
     */
    void onConfirm();

    void onShow();

    void onClose();
}
