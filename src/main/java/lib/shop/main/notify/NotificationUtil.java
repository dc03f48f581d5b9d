package lib.shop.main.notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Reads the app-wide notification switch only; separate channels are not checked.
 */
public class NotificationUtil {

    /** Whether the user lets the app post notifications. */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
