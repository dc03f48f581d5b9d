package app.coupon.core.widget.dialog;

/**
 * The buttons of a popup: cancel, close and confirm.
 */
public interface DialogListener {

    void onCancel();

    void onClose();

    /**
     * CouponPopup dismisses itself before cancel and close, but not before confirm.
     */
    void onConfirm();
}
