package lib.coupon.core.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briroza.core.bean.WareBean;
import com.zhy.http.okhttp.callback.Callback;

import app.coupon.core.callback.ApiCallback;

/**
 * Reads the shop server's reply {"code":0,"msg":"","data":...} for an {@link ApiCallback}: an
 * array of data goes to onSuccess(List), an object to onSuccess(WareBean), anything else to
 * onSuccess(String). A code other than 0, or a reply that can't be read, goes to onError; a
 * request that fails goes to onNetworkError and then onError.
 */
public class SearchResponseCallback extends Callback {

    private final ApiCallback callback;

    public SearchResponseCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void inProgress(float progress) {
        callback.onProgress((int) (progress * 100));
    }

    @Override
    public void onReply(String body) {
        Object data;
        try {
            JSONObject reply = JSON.parseObject(body);
            if (reply == null || reply.getIntValue("code") != 0) {
                callback.onError();
                return;
            }
            data = reply.get("data");
        } catch (RuntimeException e) {
            callback.onError();
            return;
        }
        if (data instanceof JSONArray) {
            callback.onSuccess(((JSONArray) data).toJavaList(WareBean.class));
        } else if (data instanceof JSONObject) {
            callback.onSuccess(((JSONObject) data).toJavaObject(WareBean.class));
        } else {
            callback.onSuccess(data == null ? null : data.toString());
        }
    }

    @Override
    public void onFailure(Exception e) {
        callback.onNetworkError();
        callback.onError();
    }
}
