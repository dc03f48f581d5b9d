package app.core.callback;

import com.briroza.core.CoreApplication;

import java.io.IOException;

import base.coupon.core.net.HttpCallback;
import common.app.support.stats.util.AppHelper;

/**
 * Shop server callback for the list pages: a request that fails without a network goes to
 * onNetworkError(), any other failure and a server error code to onFailure(code, message), and
 * from there to onError(e).
 */
public abstract class NetCallback extends HttpCallback {

    @Override
    public abstract void onSuccess(String data);

    @Override
    public void onFailure(Exception e) {
        if (!AppHelper.isNetworkAvailable(CoreApplication.appContext)) {
            onNetworkError();
        } else {
            onFailure(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onError(int code, String msg) {
        onFailure(code, msg);
    }

    public void onNetworkError() {
        onFailure(-1, "网络出错啦!");
    }

    public void onFailure(int code, String message) {
        onError(new IOException(code + ": " + message));
    }

    public void onError(Exception e) {
        e.printStackTrace();
    }
}
