package app.core.view.dialog;

/**
 * The events of the ware dialog: its detail button, its cancel and its close.
 */
public interface DialogCallback {

    void onDetail();

    /**
     * On a cancel this comes first; onClose follows from the dismiss.
     */
    void onCancel();

    void onClose();
}
