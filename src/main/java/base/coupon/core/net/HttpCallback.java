package base.coupon.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

/**
 * Reads the shop server's reply {"code":0,"msg":"","data":...}: code 0 hands the data, as text,
 * to onSuccess (and from there to onResponse); any other code goes to onError(code, msg). A
 * request that fails, or a reply that can't be read, goes to onFailure.
 */
public abstract class HttpCallback extends Callback {

    @Override
    public void onReply(String body) {
        JSONObject reply;
        try {
            // A body that fastjson cannot parse throws a RuntimeException. It is routed to
            // onFailure rather than escaping the callback.
            reply = JSON.parseObject(body);
        } catch (RuntimeException e) {
            onFailure(e);
            return;
        }
        // parseObject returns null for an empty body, so that case is handled as a failure here.
        if (reply == null) {
            onFailure(new IOException("empty reply"));
        } else if (reply.getIntValue("code") == 0) {
            onSuccess(reply.getString("data"));
        } else {
            onError(reply.getIntValue("code"), reply.getString("msg"));
        }
    }

    public void onSuccess(String data) {
        onResponse(data);
    }

    public void onResponse(String data) {
    }

    @Override
    public void onFailure(Exception e) {
    }

    public void onError(int code, String msg) {
    }
}
