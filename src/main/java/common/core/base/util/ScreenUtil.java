package common.core.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.briroza.core.CoreApplication;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 常用工具方法
 */
public class ScreenUtil {

    /**
     * 按格式返回当前时间
     */
    public static String formatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * 设备标识，作为客户端id
     */
    public static String getClientId() {
        return Settings.Secure.getString(CoreApplication.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getDeviceId();
    }

    /**
     * 生成请求token（MD5）
     */
    public static String makeToken(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 被屏蔽商家id的JSON数组（保存在默认偏好设置的"saler_blacklist"中），未保存时为null
     */
    public static String loadSalerBlacklist(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("saler_blacklist", null);
    }
}
