package common.core.base.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.briroza.core.CoreApplication;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.coupon.core.timer.BaseCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 常用工具方法
 */
public class ScreenUtil {

    /**
     * 按格式返回当前时间
     */
    public static String formatDate(String pattern) {
        // A new formatter on each call, so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * 设备标识，作为客户端id
     */
    public static String getClientId() {
        // From Android 8 on, this id differs per app signing key and per user.
        return Settings.Secure.getString(CoreApplication.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Needs READ_PHONE_STATE. Without it getDeviceId throws SecurityException.
        return manager.getDeviceId();
    }

    /**
     * 生成请求token（MD5）
     */
    public static String makeToken(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            // BigInteger drops leading zero bytes, and %032x pads them back so the hex always has
            // 32 characters. The bytes come from the platform default charset.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * min到max之间（含两端）的随机整数
     */
    public static int randomBetween(int min, int max) {
        // The bound is max - min + 1. For 3 and 5 the bound is 3, giving 3, 4 or 5. If max is less
        // than min, nextInt throws IllegalArgumentException.
        return min + new Random().nextInt(max - min + 1);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showToast(String text) {
        Toast.makeText(CoreApplication.appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            // From Android 11 on, an installed package the app cannot see also lands in the catch
            // and gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开应用，未安装时抛出ActivityNotFoundException
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            throw new ActivityNotFoundException(packageName);
        }
        // Needed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 倒计时：每秒在主线程回调剩余秒数，结束时回调onFinish
     */
    public static Observable<Long> countdown(int seconds, BaseCallback callback) {
        // The ticks 1 to seconds become seconds-1 down to 0, one each second after a one-second
        // delay. For 3 it gives 2, 1, 0. Nothing runs until the Observable is subscribed.
        return Observable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(callback::onTick)
                .doOnComplete(callback::onFinish);
    }

    /**
     * 延时：在主线程上于若干秒后完成
     */
    public static Observable<Long> timer(int seconds) {
        // Emits once and completes. It runs only when subscribed.
        return Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 被屏蔽商家id的JSON数组（保存在默认偏好设置的"saler_blacklist"中），未保存时为null
     */
    public static String loadSalerBlacklist(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("saler_blacklist", null);
    }
}
