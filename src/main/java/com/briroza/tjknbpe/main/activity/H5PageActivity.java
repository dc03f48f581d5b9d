/*
 * Displays a web page in a WebView with JavaScript and DOM storage enabled. initIntent reads the
 * extras, initView applies the title and settings and installs H5WebViewClient, and loadData
 * starts loading link, so the extras must be read before loadData runs. The static helpers let
 * code outside the activity record a progress value and push it to the progress bar.
 */
package com.briroza.tjknbpe.main.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briroza.tjknbpe.R;

import app.ui.activity.callback.H5WebViewClient;

/**
 * 网页：标题和链接来自intent（title、link）
 */
public class H5PageActivity extends BaseActivity {

    public ImageView mBack;

    public TextView mClose;

    public TextView mTitle;

    public ProgressBar mProgressBar;

    /**
     * Covers the page while it loads; hidden with the progress bar once the page has finished.
     */
    public View mLoading;

    public WebView mWebView;

    public String title;

    public String link;

    /**
     * Estimated progress, 0 to 100.
     */
    public int progress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_page;
    }

    @Override
    public void initIntent() {
        title = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
    }

    @Override
    public void initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        mTitle.setText(title);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The client is constructed with this activity.
        mWebView.setWebViewClient(new H5WebViewClient(this));
    }

    @Override
    public void loadData() {
        mWebView.loadUrl(link);
    }

    public void onClick(View view) {
        // Back goes back in the page's history first; close always leaves.
        if (view.getId() == R.id.activity_h5_back && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Recording and showing are separate steps: this only stores the value, and refreshProgressBar
     * copies it to the bar.
     */
    public static void assignProgress(H5PageActivity activity, int progress) {
        activity.progress = progress;
    }

    public static int progressOf(H5PageActivity activity) {
        return activity.progress;
    }

    /**
     * Shows whatever assignProgress last stored, or 0 if nothing has been stored yet.
     */
    public static void refreshProgressBar(H5PageActivity activity) {
        activity.mProgressBar.setProgress(activity.progress);
    }
}
