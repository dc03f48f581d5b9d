package common.app.support.stats.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;

import app.coupon.core.callback.DataCallback;
import base.coupon.core.net.HttpCallback;

/**
 * App-wide helpers: requests to the shop server, network state and analytics parameters.
 */
public class AppHelper {

    public static final String HOST = "https://mall.shop.example";

    /** The banners of the home page. */
    public static void requestBanners(DataCallback callback) {
        new PostFormBuilder()
                .url(HOST + "/app/api/v1/banners")
                .build()
                .execute(callback);
    }

    /** The first page of wares in a category. */
    public static void requestCategory(String category, DataCallback callback) {
        new PostFormBuilder()
                .url(HOST + "/store/api/v1/shops/category")
                .addParams("cname", category)
                .addParams("pageNo", "1")
                .addParams("pageSize", "30")
                .build()
                .execute(callback);
    }

    /** One page of a materiel list. */
    public static void requestMateriel(String materielId, int page, int pageSize, DataCallback callback) {
        new PostFormBuilder()
                .url(HOST + "/store/api/v1/materiels/list")
                .addParams("materielId", materielId)
                .addParams("pageNo", String.valueOf(page))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(callback);
    }

    /** The device's address as the shop server sees it. */
    public static void fetchIp(HttpCallback callback) {
        new PostFormBuilder()
                .url(HOST + "/app/api/v1/clients/ip")
                .build()
                .execute(callback);
    }

    /** Sends a report (a JSON object as text); nothing waits for the answer. */
    public static void uploadReport(Context context, String json) {
        new PostFormBuilder()
                .url(HOST + "/app/api/v1/datas/report")
                .addParams("data", json)
                .build()
                .execute(new HttpCallback() {
                });
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The parameters every analytics event carries; callers add their own. */
    public static Map<String, String> getEventParams(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("model", Build.MODEL);
        params.put("os", Build.VERSION.RELEASE);
        params.put("net", isNetworkAvailable(context) ? "on" : "off");
        return params;
    }
}
