/*
 * Handles a coupon lookup for a ware. If a coupon exists, the coupon popup is shown. Otherwise the
 * stored keyword, when present, starts a keyword search, and with no keyword the ware is opened
 * directly. On error, the clipboard is overwritten.
 */
package app.ui.activity.callback;

import common.app.support.stats.util.AppHelper;

import android.content.ClipData;
import android.text.TextUtils;

import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.activity.BaseActivity;

import common.base.text.util.TextBuilder;
import app.coupon.core.callback.ApiCallback;

public class CouponQueryCallback extends ApiCallback {
    public final String keyword;
    public final BaseActivity activity;

    public CouponQueryCallback(BaseActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(WareBean wareBean) {
        // The built string is discarded.
        TextBuilder.create("-----------------onSuccess:查询优惠券成功:coupon=")
                .append(wareBean.getCoupon())
                .toString();
        // This negation passes any coupon above zero, so 5.0 shows the popup and 0.0 does not. A
        // NaN coupon also passes, because every comparison with NaN is false.
        if (!(wareBean.getCoupon() <= 0.0F)) {
            //有优惠券，弹出优惠券弹层
            BaseActivity.showCoupon(activity, wareBean);
        } else {
            //无优惠券
            //是否需要打开淘宝详情
            if (!TextUtils.isEmpty(keyword)) {
                //传入关键词，需要再次请求
                BaseActivity.searchByKeyword(activity, keyword);
            } else {
                //仅仅是查询优惠券接口，只需要打开详情
                BaseActivity.openWare(activity, wareBean);
            }
        }
    }

    @Override
    public void onError() {
        // prepareClipboard runs first because the static clipboardManager is used right after it.
        AppHelper.prepareClipboard(activity.getApplicationContext());
        ClipData data = ClipData.newPlainText(null, "");
        // Replaces the primary clip with a new plain-text clip that has no label.
        AppHelper.clipboardManager.setPrimaryClip(data);
    }
}
