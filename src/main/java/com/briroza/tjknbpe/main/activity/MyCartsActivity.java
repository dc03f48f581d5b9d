/*
 * Opens the user's cart in a WebView through the trade SDK. JavaScript and custom view and chrome
 * clients are set in initView, before loadData asks the SDK for the cart. setItemId stops the
 * page's current load, hands the item id to the SDK's detail opener, and clears detailLoading.
 * Back steps through page history while there is any; any other click finishes.
 */
package com.briroza.tjknbpe.main.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.briroza.tjknbpe.R;

import app.ui.activity.callback.CartTradeCallback;
import app.ui.activity.callback.CartWebChromeClient;
import app.ui.activity.callback.CartWebViewClient;

/**
 * 购物车：交易服务在网页中打开购物车；购物车里打开的商品详情交给交易服务按商品id打开
 */
public class MyCartsActivity extends BaseActivity {

    public ImageView mBack;

    public TextView mClose;

    public WebView mWebView;

    /**
     * An item's detail page started loading in the cart page.
     */
    public boolean detailLoading;

    public String itemId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_carts;
    }

    @Override
    public void initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new CartWebViewClient(this));
        mWebView.setWebChromeClient(new CartWebChromeClient(this));
    }

    @Override
    public void loadData() {
        AlibcTrade.openCart(this, mWebView, new CartTradeCallback(this));
    }

    public void onClick(View view) {
        // Only back with history stays on the screen; close, or back with no history left,
        // finishes.
        if (view.getId() == R.id.activity_my_carts_back && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    public static void setDetailLoading(MyCartsActivity activity, boolean detailLoading) {
        activity.detailLoading = detailLoading;
    }

    /**
     * The cart page stays; the item opens through the trade service.
     */
    public static void setItemId(MyCartsActivity activity, String itemId) {
        activity.itemId = itemId;
        // Stopping first halts whatever the WebView is loading before the SDK opens the item.
        activity.mWebView.stopLoading();
        AlibcTrade.openDetail(activity, itemId, new CartTradeCallback(activity));
        activity.detailLoading = false;
    }
}
