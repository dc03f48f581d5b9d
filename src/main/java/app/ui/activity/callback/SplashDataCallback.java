/*
 * Stores a non-blank reply on SplashActivity through setPrevData. Blank or null replies leave the
 * stored value unchanged.
 */
package app.ui.activity.callback;

import android.text.TextUtils;

import com.briroza.tjknbpe.main.activity.SplashActivity;

import app.coupon.core.callback.DataCallback;

/**
 * 启动页数据回调
 */
public class SplashDataCallback extends DataCallback {
    public final SplashActivity activity;

    public SplashDataCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            SplashActivity.setPrevData(activity, data);
        }
    }
}
