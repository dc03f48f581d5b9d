package app.ui.activity.callback;

import android.webkit.WebViewClient;

import com.briroza.tjknbpe.main.activity.TbParserActivity;

/**
 * Keeps the parsed page and the pages it links to in the activity's WebView.
 */
public class TbWebViewClient extends WebViewClient {

    public final TbParserActivity activity;

    /**
     * No loading callbacks are overridden, so WebViewClient's default behaviour applies.
     */
    public TbWebViewClient(TbParserActivity activity) {
        this.activity = activity;
    }
}
