/*
 * Drives page loading inside MyCartsActivity's WebView. Every URL loads in place, and any SSL
 * error cancels the load. When a page starts on the detail-page host with an id parameter, the
 * activity is marked as loading a detail page and the item id is extracted from the URL.
 */
package app.ui.activity.callback;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briroza.tjknbpe.main.activity.MyCartsActivity;

public class CartWebViewClient extends WebViewClient {
    public final MyCartsActivity activity;

    public CartWebViewClient(MyCartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        // Returning false lets the WebView load the URL itself instead of handing it off.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {

        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling aborts the load on any certificate error; no case proceeds.
        handler.cancel();
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // Both conditions must hold, so a detail URL without "id=" changes no state.
        if (url.startsWith("https://detail.m.tmall.com") && url.contains("id=")) {
            //拦截详情页
            MyCartsActivity.setDetailLoading(activity, true);
            try {
                // The URL is split on the first and any later "id=". If the URL ends right after
                // "id=", parts has one element and parts[1] throws, which the catch absorbs.
                String[] parts = url.split("id=");

                if (!TextUtils.isEmpty(parts[1])) {
                    // For a URL ending in "?id=123&x=1", parts[1] is "123&x=1" and the id becomes
                    // "123".
                    String idStr = parts[1].split("&")[0];
                    MyCartsActivity.setItemId(activity, idStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }
}
