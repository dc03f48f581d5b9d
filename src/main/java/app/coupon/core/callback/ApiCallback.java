package app.coupon.core.callback;

import com.alibaba.fastjson.JSON;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.WareBean;

import java.util.List;

import base.coupon.core.net.HttpCallback;
import common.app.support.stats.util.AppHelper;

/**
 * Shop server callback for wares: the data goes to onSuccess(List) when it is a list and to
 * onSuccess(WareBean) otherwise, unless a subclass takes it as text in onSuccess(String). An error
 * code or a failed request goes to onError(), or to onNetworkError when the device has no
 * network; onProgress gets 0 when the request is sent and 100 when the reply is read.
 */
public abstract class ApiCallback extends HttpCallback {

    @Override
    public void onSuccess(String data) {
        // Leading whitespace is trimmed before the check; null and any non-array text go to
        // parseObject.
        if (data != null && data.trim().startsWith("[")) {
            onSuccess(JSON.parseArray(data, WareBean.class));
        } else {
            onSuccess(JSON.parseObject(data, WareBean.class));
        }
    }

    public void onSuccess(WareBean ware) {
    }

    public void onSuccess(List<WareBean> wares) {
    }

    public abstract void onError();

    /**
     * Code and message are dropped, so subclasses can't tell a server error from a failed request.
     */
    @Override
    public void onError(int code, String msg) {
        onError();
    }

    @Override
    public void onFailure(Exception e) {
        if (AppHelper.isNetworkAvailable(CoreApplication.appContext)) {
            onError();
        } else {
            onNetworkError();
        }
    }

    @Override
    public void inProgress(float progress) {
        // Truncates: 0.999 gives 99, and only a full 1.0 gives 100.
        onProgress((int) (progress * 100));
    }

    public void onProgress(int progress) {
    }

    public void onNetworkError() {
    }
}
