/*
 * Sends form posts to the shop search endpoint under ShopServerRule and checks which callback hook
 * each kind of reply reaches. Wares parsed for an ApiCallback through SearchResponseCallback are
 * checked. For a plain NetCallback, the error-code, failed-request and no-network hooks are
 * checked. Every hook appends a short label to heard. awaitHeard pumps the main looper until
 * enough labels arrive. Because each test compares the whole list, a second or wrong hook call
 * also fails it.
 */
package base.coupon.core.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.TextUtils;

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
import common.app.support.stats.util.AppHelper;
import lib.coupon.core.callback.SearchResponseCallback;
import shop.ShopServerRule;

/** The reply rules of the app's shop server callbacks, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopReplyTest {

    @Rule
    public final ShopServerRule shop = new ShopServerRule();
    /**
     * Labels in the order the hooks fired; one entry per hook call.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void dataReachesTheSuccessHook() {
        new PostFormBuilder().url(AppHelper.HOST + "/store/api/v1/shops/searchAll").addParams("sname", "tea")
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
                }));
        awaitHeard(1);
        // The sname of each ware, in the order the server sent them, is joined by List.toString
        // into a single label.
        assertEquals(Arrays.asList("wares [Green tea 250g, Black tea gift box, Tea cup set]"), heard);
    }

    @Test
    public void errorCodeReachesTheErrorHookWithCodeAndMessage() {
        // pageNo 0 is expected to come back as error code 1 with a non-empty message, so onFailure
        // fires rather than onSuccess.
        post("pageNo", "0");
        awaitHeard(1);
        assertEquals(Arrays.asList("net 1 with message"), heard);
    }

    @Test
    public void failedRequestReachesTheFailureHook() throws Exception {
        // With shop.server set to a closed port, the connection is expected to be refused, so the
        // request ends in onError.
        unreachable();
        post("pageNo", "1");
        awaitHeard(1);
        assertEquals(Arrays.asList("net failure"), heard);
    }

    @Test
    public void noNetworkReachesOnNetworkError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // No active network is set before the post, so the callback is expected to report
        // onNetworkError instead of the refused connection that unreachable sets up.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        unreachable();
        post("pageNo", "1");
        awaitHeard(1);
        assertEquals(Arrays.asList("net no network"), heard);
    }

    /** A search for "tea" with one more parameter, answered to a NetCallback. */
    private void post(String name, String value) {
        new PostFormBuilder().url(AppHelper.HOST + "/store/api/v1/shops/searchAll").addParams("sname", "tea")
                .addParams(name, value).build().execute(new NetCallback() {
                    @Override
                    public void onSuccess(String data) {
                        heard.add("net data");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Only whether a message was present goes into the label, so the test does
                        // not depend on the message's wording.
                        heard.add("net " + code + (TextUtils.isEmpty(message) ? " without message" : " with message"));
                    }

                    @Override
                    public void onError(Exception e) {
                        heard.add("net failure");
                    }

                    @Override
                    public void onNetworkError() {
                        heard.add("net no network");
                    }
                });
    }

    /** Points shop.server at a local port nothing listens on. */
    private static void unreachable() throws Exception {
        // Port 0 asks the system for a free port; closing the socket at the end of the try leaves
        // that port with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("shop.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /** Runs the main looper until n callbacks have been heard, for at most 10 seconds. */
    private void awaitHeard(int n) {
        long end = System.currentTimeMillis() + 10000;
        // The deadline only ends the waiting; if fewer than n labels arrived, the test's own
        // assertion then fails.
        while (heard.size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle delivers anything posted after the last check, so an extra hook call still
        // shows up in the assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
