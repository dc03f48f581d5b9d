package mtop.init;

import android.content.Context;

import app.global.Globals;
import sdk.config.SdkConfig;

/**
 * Starts the SDK: keeps the application, the app key and the settings.
 */
public final class SdkInitializer {
    /**
     * volatile, so values written by init are seen by other threads.
     */
    public static volatile String appKey;
    public static volatile SdkConfig config;

    public static void initContext(Context context) {
        // Keeps the application context, so a passed Activity is not held.
        Globals.instance.application = context.getApplicationContext();
    }

    public static void init(Context context, SdkConfig config, String appKey) {
        // The application is stored before config and appKey are set.
        initContext(context);
        SdkInitializer.config = config;
        SdkInitializer.appKey = appKey;
    }
}
