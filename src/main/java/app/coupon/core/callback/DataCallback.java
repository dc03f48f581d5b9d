package app.coupon.core.callback;

import base.coupon.core.net.HttpCallback;

/**
 * Shop server callback that takes the reply's data as text: an error code goes to onError(), a
 * failed request to onFailure(e).
 */
public abstract class DataCallback extends HttpCallback {

    @Override
    public abstract void onSuccess(String data);

    @Override
    public void onError(int code, String msg) {
        // The code and message are dropped here.
        onError();
    }

    public void onError() {
    }

    /** A reply that can't be used, reported by the subclass itself. */
    public void onError(Exception e) {
        // Goes the same way as a failed request, through onFailure(e).
        onFailure(e);
    }
}
