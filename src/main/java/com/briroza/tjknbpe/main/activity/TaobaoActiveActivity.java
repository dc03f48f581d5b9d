/*
 * Shows a web page in a WebView under a title bar, taking the address and heading from the
 * launching intent's "url" and "title" extras. initData reads the extras and the platform icon
 * size. initView then sizes the back button, hides the zoom buttons, loads the page and attaches
 * the WebViewClient. startTaobaoBrowser separately hands a caller's intent to an external app's
 * browser screen, named by package and class.
 */
package com.briroza.tjknbpe.main.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import com.briroza.tjknbpe.R;

import common.core.base.util.ScreenUtil;
import app.ui.activity.callback.TaobaoWebViewClient;

import java.lang.reflect.Field;

/**
 * 淘宝活动详情
 */

public class TaobaoActiveActivity extends BaseActivity {

    /**
     * Default heading, replaced by the "title" extra whenever getIntent() returns an intent.
     */
    public String title="精品推荐";

    public String url="";

    /**
     * Platform launcher icon size in pixels, set in initData and divided by three in initView for
     * the back button.
     */
    public int iconSize;

    public ImageView mBack;

    public TextView mTitle;

    public WebView mWebView;

    public WebViewClient webViewClient = new TaobaoWebViewClient(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_taobao_active;
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        if(intent!=null){
            this.url = intent.getStringExtra("url");
            this.title = intent.getStringExtra("title");
        }
        // getDimension returns pixels for the current density, truncated here; for example 48dp at
        // density 3 gives 144.
        iconSize= (int) getResources().getDimension(android.R.dimen.app_icon_size);

    }

    @Override
    public void initView() {

        // A third of the icon size (144 gives 48 px square); the 50 and 40 margins are raw pixels,
        // not scaled by density.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(iconSize/3,iconSize/3);
        layoutParams.setMargins(50,
                40,
                0,
                40);

        mBack.setLayoutParams(layoutParams);

        mTitle.setText(title);

        /*关闭放大缩小*/
        try {
            // Swaps the WebView's private zoom controller, found by reflection, for one whose zoom
            // controls have had all child views removed. Any failure, such as the field not
            // existing, is swallowed and setup continues.
            Field mZoomButtonsController = WebView.class.getDeclaredField("mZoomButtonsController");
            mZoomButtonsController.setAccessible(true);
            ZoomButtonsController mZoomButtons = new ZoomButtonsController(mWebView);
            ((ZoomControls) mZoomButtons.getZoomControls()).removeAllViews();
            mZoomButtonsController.set(mWebView, mZoomButtons);
        } catch (Exception ignored) {
        }

        WebSettings webSetting = mWebView.getSettings();
        // Wide viewport plus overview mode lay the page out at its own width and then fit it to
        // the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);// 设置js可用
        webSetting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);// 设置出现缩放工具

        mWebView.loadUrl(url);
        mWebView.setWebViewClient(webViewClient);

    }

    @Override
    public void initAdapter() {}

    public void onClick(View v){
        onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent() calls see it; the url and title already read
        // are not reread here.
        setIntent(intent);
    }

    /**
     * 启动淘宝客户端
     */
    public final void startTaobaoBrowser(final Intent intent){
        // When the package check reports the app missing, it still tries to open it and shows the
        // toast only if that throws. Either way it returns without using the intent.
        if (!ScreenUtil.checkAppInstalled(this, "com.taobao.taobao")){
            //未安装淘宝
            try {
                ScreenUtil.openApp(this,"com.taobao.taobao");
            }catch (Exception e){
                e.printStackTrace();
                ScreenUtil.showToast("手机淘宝未安装");
            }
            return;
        }else{
            if(intent==null){
                return;
            }
        }

        // Starts in a new task, clears activities above an existing instance and reuses it when on
        // top; the explicit class name routes the intent to that app's browser screen, with
        // "device" set to "android".
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP
                |Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
        intent.putExtra("device","android");
        startActivity(intent);
    }

}
