package base.coupon.core.view.dialog;

import lib.shop.base.widget.dialog.DialogCallback;

/**
 * 对话框按钮回调：确认、显示、关闭
 */
public interface DialogActionListener extends DialogCallback {
}
