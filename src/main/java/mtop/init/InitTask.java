/*
 * Captures a context, SDK configuration and app key so SdkInitializer.init can run later as a
 * Runnable; run logs at info level first.
 */
package mtop.init;

import android.content.Context;

import sdk.config.SdkConfig;
import app.service.MtopLog;

public final class InitTask implements Runnable {

    public final Context context;
    public final SdkConfig config;
    public final String appKey;

    public InitTask(Context context, SdkConfig config, String appKey) {
        this.context = context;
        this.config = config;
        this.appKey = appKey;
    }

    @Override
    public final void run() {
        if (MtopLog.isEnabled(MtopLog.LogLevel.InfoEnable)) {
            MtopLog.log("mtopsdk.MtopSDK", null, "[init]MtopSDK init Called");
        }
        // Passes the three captured values through unchanged.
        SdkInitializer.init(context, config, appKey);
    }
}
