package app.core.callback;

import com.briroza.core.CoreApplication;

import base.coupon.core.net.HttpCallback;
import common.app.support.stats.util.AppHelper;

/**
 * Shop server callback of the home and category tabs: an error code goes to
 * onFailure(code, message), a failed request to onError(e), or to onNetworkError when the device
 * has no network.
 */
public abstract class NetCallback extends HttpCallback {

    @Override
    public abstract void onSuccess(String data);

    /**
     * The base's onError(code, msg) is a server error code; it lands in onFailure(code, message),
     * so the names cross over.
     */
    @Override
    public void onError(int code, String msg) {
        onFailure(code, msg);
    }

    @Override
    public void onFailure(Exception e) {
        // The network is checked when the failure arrives, not when the request was sent.
        if (AppHelper.isNetworkAvailable(CoreApplication.appContext)) {
            onError(e);
        } else {
            onNetworkError();
        }
    }

    public void onError(Exception e) {
    }

    public void onFailure(int code, String message) {
    }

    public void onNetworkError() {
    }
}
