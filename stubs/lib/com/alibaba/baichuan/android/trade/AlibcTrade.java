package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;

/**
 * Stand-in for the Baichuan trade SDK (a trade service that can't be had here): it opens no page
 * and answers every request with the callback's failure.
 */
public class AlibcTrade {

    public static final int SERVICE_UNAVAILABLE = -1;

    /** The user's cart, shown in the web view by the real service. */
    public static void openCart(Activity activity, WebView webView, AlibcTradeCallback callback) {
        unavailable(callback);
    }

    /** An item's detail page, by its id. */
    public static void openDetail(Activity activity, String itemId, AlibcTradeCallback callback) {
        unavailable(callback);
    }

    private static void unavailable(AlibcTradeCallback callback) {
        callback.onFailure(SERVICE_UNAVAILABLE, "trade service unavailable");
    }
}
