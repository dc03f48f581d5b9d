package base.coupon.core.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.briroza.core.bean.WareBean;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.callback.NetCallback;
import app.coupon.core.callback.ApiCallback;
import app.coupon.core.callback.DataCallback;
import common.app.support.stats.util.AppHelper;
import lib.coupon.core.callback.SearchResponseCallback;
import shop.ShopServerRule;

/** The reply rules of the app's shop server callbacks, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopReplyTest {

    @Rule
    public final ShopServerRule shop = new ShopServerRule();
    private final List<String> heard = new ArrayList<>();

    @Test
    public void dataReachesTheSuccessHook() {
        AppHelper.fetchIp(new HttpCallback() {
            @Override
            public void onResponse(String ip) {
                heard.add("ip " + ip);
            }
        });
        awaitHeard(1);
        search("TEA");
        awaitHeard(4);
        AppHelper.requestMateriel("1", 2, 1, new DataCallback() {
            @Override
            public void onSuccess(String data) {
                heard.add("materiel " + data.contains("USB cable"));
            }
        });
        awaitHeard(5);
        assertEquals(Arrays.asList("ip 127.0.0.1", "progress 0", "progress 100",
                "wares [Green tea 250g, Black tea gift box, Tea cup set]", "materiel true"), heard);
    }

    @Test
    public void errorCodeReachesTheErrorHookWithCodeAndMessage() {
        new PostFormBuilder().url(AppHelper.HOST + "/store/api/v1/shops/searchAll").build().execute(new HttpCallback() {
            @Override
            public void onError(int code, String msg) {
                heard.add("http " + code + " " + msg);
            }
        });
        awaitHeard(1);
        new PostFormBuilder().url(AppHelper.HOST + "/store/api/v1/shops/searchAll").addParams("sname", "tea")
                .addParams("pageNo", "0").build().execute(netCallback());
        awaitHeard(2);
        AppHelper.requestMateriel("", 1, 30, dataCallback());
        awaitHeard(3);
        assertEquals(Arrays.asList("http 1 sname is required", "net 1 pageNo and pageSize start at 1",
                "data error"), heard);
    }

    @Test
    public void unreachableServerReachesTheFailureHook() throws Exception {
        unreachable();
        AppHelper.requestBanners(dataCallback());
        awaitHeard(1);
        new PostFormBuilder().url(AppHelper.HOST + "/app/api/v1/banners").build().execute(netCallback());
        awaitHeard(2);
        search("tea");
        awaitHeard(4);
        assertEquals(Arrays.asList("data failure", "net failure", "progress 0", "api error"), heard);
    }

    @Test
    public void noNetworkReachesOnNetworkError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        unreachable();
        new PostFormBuilder().url(AppHelper.HOST + "/app/api/v1/banners").build().execute(netCallback());
        awaitHeard(1);
        search("tea");
        awaitHeard(3);
        assertEquals(Arrays.asList("net no network", "progress 0", "api no network"), heard);
    }

    private void search(String keyword) {
        new PostFormBuilder().url(AppHelper.HOST + "/store/api/v1/shops/searchAll").addParams("sname", keyword)
                .build().execute(new SearchResponseCallback(new ApiCallback() {
                    @Override
                    public void onSuccess(List<WareBean> wares) {
                        List<String> names = new ArrayList<>();
                        for (WareBean ware : wares) {
                            names.add(ware.getSname());
                        }
                        heard.add("wares " + names);
                    }

                    @Override
                    public void onError() {
                        heard.add("api error");
                    }

                    @Override
                    public void onProgress(int progress) {
                        heard.add("progress " + progress);
                    }

                    @Override
                    public void onNetworkError() {
                        heard.add("api no network");
                    }
                }));
    }

    private NetCallback netCallback() {
        return new NetCallback() {
            @Override
            public void onSuccess(String data) {
                heard.add("net data");
            }

            @Override
            public void onFailure(int code, String message) {
                heard.add("net " + code + " " + message);
            }

            @Override
            public void onError(Exception e) {
                heard.add("net failure");
            }

            @Override
            public void onNetworkError() {
                heard.add("net no network");
            }
        };
    }

    private DataCallback dataCallback() {
        return new DataCallback() {
            @Override
            public void onSuccess(String data) {
                heard.add("data " + data);
            }

            @Override
            public void onError() {
                heard.add("data error");
            }

            @Override
            public void onFailure(Exception e) {
                heard.add("data failure");
            }
        };
    }

    /** Points shop.server at a local port nothing listens on. */
    private static void unreachable() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("shop.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /** Runs the main looper until n callbacks have been heard, for at most 10 seconds. */
    private void awaitHeard(int n) {
        long end = System.currentTimeMillis() + 10000;
        while (heard.size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
