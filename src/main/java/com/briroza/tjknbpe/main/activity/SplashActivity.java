package com.briroza.tjknbpe.main.activity;

import app.base.common.support.util.AppHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;

import com.briroza.tjknbpe.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.ui.activity.callback.BannerPreloadCallback;
import app.ui.activity.callback.SplashActivityListener;
import app.ui.activity.callback.SplashDataCallback;
import app.ui.activity.callback.SplashTimerCallback;
import lib.coupon.core.text.TextResources;
import common.core.base.util.ScreenUtil;

public class SplashActivity extends RxAppCompatActivity {

    public ImageView img;
    public String prevData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_layout);
        // Views must be bound before hideSystemBars and the image load use img.
        ButterKnife.bind(this);
        hideSystemBars();
        SplashActivityListener listener = new SplashActivityListener(this);
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop();
        // Loads the splash image from the app's assets into img, and the listener is notified of
        // the load.
        Glide.with(this).load("file:///android_asset/splash.png")
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .listener(listener)
                .into(img);

        try {
            // The banners and the recommended category are requested during the splash. A failure
            // is printed and does not block the screen.
            AppHelper.requestBanners(new BannerPreloadCallback(this));
            AppHelper.requestCategory(TextResources.get("推荐"), new SplashDataCallback(this));

            SharedPreferences sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            // The first-launch time is written only when the key is missing, so later launches
            // keep the original value.
            boolean containApp = sp != null && sp.contains("firstapp");
            if (!containApp) {//是否第一次启动app
                AppHelper.putPreference(this, "firstapp", System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideSystemBars() {
        try {
            View decorView = getWindow().getDecorView();
            if (decorView == null) return;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.hide();
        } catch (Exception e) {
        }
    }

    //启动页屏蔽返回键
    @Override
    public void onBackPressed() {
        // The back key is ignored while the splash is showing.
        return;
    }

    //开启计时器
    public final void startCountdown() {
        // A 3-step countdown bound to DESTROY, so it stops if the activity is destroyed first.
        ScreenUtil.countdown(3, new SplashTimerCallback(this)).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe();
    }

    //跳转首页
    public final void navigateHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Starting home as a new, cleared task means back from home does not return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // prevData is an empty string unless it was set elsewhere before navigating.
        intent.putExtra("prev_data", prevData);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
