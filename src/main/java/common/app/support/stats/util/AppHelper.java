package common.app.support.stats.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.briroza.core.CoreApplication;
import com.bumptech.glide.Glide;
import android.telephony.TelephonyManager;

import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import app.coupon.core.callback.ApiCallback;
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

    /** The wares a banner leads to: its shops, ids or keywords separated by commas. */
    public static void requestBannerWares(String shops, DataCallback callback) {
        new PostFormBuilder()
                .url(HOST + "/store/api/v1/shops/banner")
                .addParams("shops", shops)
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

    /** The source of a hidden resource; it is used as it is. */
    public static String decode(String source) {
        return source;
    }

    /** Loads the image into the view with the shared placeholder and error image. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(CoreApplication.getLoadingOptions()).into(imageView);
    }

    /**
     * 设置状态栏颜色，darkText为true时状态栏文字为深色
     */
    public static void setStatusBarColor(Activity activity, boolean darkText, int colorRes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorRes));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** A price with two decimals, e.g. 12.50. */
    public static String formatPrice(float price) {
        return new DecimalFormat("0.00").format(price);
    }

    /** The price after the coupon. */
    public static float getCouponPrice(float price, float coupon) {
        return price - coupon;
    }

    /** The clipboard, once {@link #prepareClipboard} has run. */
    public static ClipboardManager clipboardManager;

    /** A ware on the shop server by its name: the one with the biggest coupon, or an empty ware. */
    public static void requestCoupon(String name, ApiCallback callback) {
        new PostFormBuilder()
                .url(HOST + "/store/api/v1/shops/coupon")
                .addParams("sname", name)
                .build()
                .execute(callback);
    }

    /** The keyword that finds wares like the one with this id. */
    public static void requestSimilar(String sid, ApiCallback callback) {
        new PostFormBuilder()
                .url(HOST + "/store/api/v1/shops/similar")
                .addParams("sid", sid)
                .build()
                .execute(callback);
    }

    /** The name of the mobile network operator, empty without one. */
    public static String getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    /** Records a numbered user action (which button of a dialog or popup was used). */
    public static void trackEvent(Context context, int action) {
        Map<String, String> params = getEventParams(context);
        params.put("action", String.valueOf(action));
        MobclickAgent.onEvent(context, "action", params);
    }

    public static void prepareClipboard(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** How many tenths of the price the coupon takes off. */
    public static float calcDiscount(float price, float coupon) {
        return coupon * 10 / price;
    }
}
