package lib.coupon.core.callback;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.WareBean;

import app.coupon.core.callback.ApiCallback;
import base.coupon.core.net.HttpCallback;

/**
 * Hands a search reply to the search page's callback: the data as a ware list, progress, an
 * error code or a failed request (which the page's callback tells from a missing network).
 */
public class SearchResponseCallback extends HttpCallback {

    public final ApiCallback listener;

    public SearchResponseCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String data) {
        // The reply data must be a JSON array of wares. It is parsed here, before the listener
        // sees anything.
        listener.onSuccess(JSON.parseArray(data, WareBean.class));
    }

    @Override
    public void onError(int code, String msg) {
        // Error codes, failures and progress go to the listener unchanged.
        listener.onError(code, msg);
    }

    @Override
    public void onFailure(Exception e) {
        listener.onFailure(e);
    }

    @Override
    public void inProgress(float progress) {
        listener.inProgress(progress);
    }
}
