package app.coupon.core.callback;

import com.briroza.core.bean.WareBean;

import java.util.List;

/**
 * Hooks of a shop server request whose reply data is a list of wares, one ware or a text;
 * each subclass overrides the form it asks for.
 */
public abstract class ApiCallback {

    public void onSuccess(List<WareBean> wares) {
    }

    public void onSuccess(WareBean ware) {
    }

    public void onSuccess(String text) {
    }

    /** The server refused the request, or the request failed. */
    public abstract void onError();

    /** 0 when the request is sent, 100 when the reply is read. */
    public void onProgress(int progress) {
    }

    public void onNetworkError() {
    }
}
