/*
 * Drives a simulated load-progress bar for H5PageActivity and decides where links go. Progress
 * creeps up by random steps as the page starts and resources load, is set to 100 when the page
 * finishes, and a short countdown then hides the loading cover. Links that are not http(s) are
 * handed to other apps as intents, http(s) links stay in this WebView, and any SSL error stops the
 * load. The progress value lives in the activity and is read and written only through its static
 * helpers.
 */
package app.ui.activity.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.briroza.tjknbpe.main.activity.H5PageActivity;

import common.core.base.util.ScreenUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class H5WebViewClient extends WebViewClient {

    public final H5PageActivity activity;

    public H5WebViewClient(H5PageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        // Each page start adds a random step with no upper check and sets the bar directly rather
        // than through refreshProgressBar.
        H5PageActivity.assignProgress(activity, H5PageActivity.progressOf(activity) + ScreenUtil.randomBetween(1, 5));
        activity.mProgressBar.setProgress(H5PageActivity.progressOf(activity));
    }

    @Override
    public void onLoadResource(WebView webView, String s) {
        super.onLoadResource(webView, s);
        // Steps stop once progress passes 90; for example, 88 plus a step of 4 gives 92, and later
        // resources change nothing.
        if (H5PageActivity.progressOf(activity) <= 90) {
            H5PageActivity.assignProgress(activity, H5PageActivity.progressOf(activity) + ScreenUtil.randomBetween(1, 5));
            H5PageActivity.refreshProgressBar(activity);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // Always ends at 100, whatever the random steps added up to.
        H5PageActivity.assignProgress(activity, 100);
        H5PageActivity.refreshProgressBar(activity);
        // The countdown is bound to the activity's DESTROY event, so if the activity goes away
        // first, H5HideLoadingCallback never touches its views.
        ScreenUtil.countdown(2, new H5HideLoadingCallback(this))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // startsWith("http") also matches https; every other scheme, such as intent: URIs, is
            // parsed into an Intent and launched outside the WebView.
            if (!url.startsWith("http")) {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // 网页只能打开可被浏览器调起的目标，不能指定具体组件
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // NEW_TASK together with CLEAR_TASK starts the target in a fresh task and clears
                // any activities already in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("device", "");
                activity.startActivity(intent);
                return true;
            }
            // http(s) URLs are loaded here explicitly and the method still returns true, so the
            // WebView never runs its own default navigation.
            view.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error or a missing app to handle the intent is logged, and the navigation is
            // consumed anyway.
            return true;
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            Uri uri = request.getUrl();
            // Splits on the scheme instead of the whole URL: anything containing "http" falls
            // through, and other schemes become a plain ACTION_VIEW intent without the browsable
            // category or component clearing.
            if (!uri.getScheme().contains("http")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("device", "");
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here, such as no app for the scheme, still consumes the request.
            return true;
        }
        // http(s) requests get WebViewClient's default handling rather than an explicit loadUrl.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() refuses the certificate, so a page with an SSL error is not loaded; there is no
        // path that proceeds.
        handler.cancel();
    }

}
