/*
 * Ends the splash countdown by calling SplashActivity's navigateHome. Ticks are ignored, so only
 * the finish moves the user on.
 */
package app.ui.activity.callback;

import com.briroza.tjknbpe.main.activity.SplashActivity;

import app.coupon.core.timer.BaseCallback;

/**
 * 启动倒计时回调
 */
public class SplashTimerCallback extends BaseCallback {

    public final SplashActivity activity;

    public SplashTimerCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(Object obj) {
    }

    @Override
    public void onFinish() {
        SplashActivity.callNavigateHome(activity);
    }
}
