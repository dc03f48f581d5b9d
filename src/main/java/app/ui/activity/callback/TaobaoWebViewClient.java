package app.ui.activity.callback;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briroza.tjknbpe.main.activity.TaobaoActiveActivity;

/**
 * Keeps the page's links in the WebView and hands the Taobao app's own links (taobao://,
 * tbopen://) to the activity, which opens them in the Taobao app.
 */
public class TaobaoWebViewClient extends WebViewClient {

    public final TaobaoActiveActivity activity;

    public TaobaoWebViewClient(TaobaoActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only these two schemes leave the WebView. Returning true stops the WebView from loading
        // the URL itself, and false lets every other URL load in place.
        if (url.startsWith("taobao://") || url.startsWith("tbopen://")) {
            activity.startTaobaoBrowser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }
}
