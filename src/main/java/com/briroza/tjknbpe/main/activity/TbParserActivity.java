/*
 * Opens the page given in the "url" extra in a WebView behind a loading dialog, and starts
 * ScreenUtil.countdown(8, ...) with a callback that holds this activity. onCreate runs layout,
 * status bar, view binding, dialog, url reading, WebView setup and the countdown in that order.
 * The countdown subscription is bound to the STOP event, and onStop also hides the dialog.
 */
package com.briroza.tjknbpe.main.activity;

import common.app.support.stats.util.AppHelper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.briroza.tjknbpe.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.coupon.core.dialog.LoadingHelper;
import common.core.base.util.ScreenUtil;

import app.ui.activity.callback.TbParserCallback;
import app.ui.activity.callback.TbWebViewClient;

import java.lang.reflect.Field;

public class TbParserActivity extends RxAppCompatActivity {

    public String url;

    public WebView mWebView;

    public LoadingHelper loadingHelper;

    public WebViewClient webViewClient = new TbWebViewClient(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_parser);
        AppHelper.setStatusBarColor(this, false, R.color.transparent);
        // Binding must follow setContentView so mWebView can be found, and must precede
        // initWebView, which uses it.
        ButterKnife.bind(this);
        showLoading();
        readUrlFromIntent();
        // initWebView may call finish() when the url is empty, but onCreate still goes on to
        // requestData.
        initWebView();
        requestData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    /**显示加载中*/
    public void showLoading(){
        // Each call builds a new helper and replaces the reference, so hideLoading only reaches
        // the latest dialog.
        loadingHelper = new LoadingHelper(this);
        loadingHelper.show();
    }

    /**隐藏加载中*/
    public void hideLoading(){
        // Dismisses only a dialog that exists and is showing, so repeated calls, such as from
        // onStop, do nothing.
        if(loadingHelper!=null){
            Dialog dialog = loadingHelper.dialog;
            if(dialog!=null&&dialog.isShowing()){
                loadingHelper.dismiss();
            }
        }
    }

    /**关闭放大缩小*/
    public void disableZoomControls(View view) {

        try {
            Field mZoomButtonsController = WebView.class.getDeclaredField("mZoomButtonsController");
            mZoomButtonsController.setAccessible(true);
            ZoomButtonsController mZoomButtons = new ZoomButtonsController(view);
            ((ZoomControls) mZoomButtons.getZoomControls()).removeAllViews();
            mZoomButtonsController.set(view,mZoomButtons);
        } catch (Exception ignored) {
        }

    }

    public void requestData(){

        // bindUntilEvent(STOP) ends the countdown subscription when the activity reaches onStop.
        ScreenUtil.countdown(8, new TbParserCallback(this))
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe();
    }

    public void readUrlFromIntent() {
        Intent intent = getIntent();
        if(intent!=null){
            this.url = intent.getStringExtra("url");
        }
    }

    public void initWebView(){
        // A null or empty url closes the activity without configuring or loading the WebView.
        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }else {
            disableZoomControls(mWebView);
            WebSettings webSetting = mWebView.getSettings();
            webSetting.setUseWideViewPort(true);
            webSetting.setJavaScriptEnabled(true);// 设置js可用
            webSetting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            webSetting.setSupportZoom(false);
            webSetting.setBuiltInZoomControls(true);// 设置出现缩放工具

            mWebView.loadUrl(url);
            mWebView.setWebViewClient(webViewClient);
        }
    }

}
