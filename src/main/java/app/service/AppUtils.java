/*
 * Static helpers that read the application's debuggable flag and check whether the calling thread
 * is the main thread.
 */
package app.service;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

import app.global.Globals;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppUtils {

    public static AtomicInteger counter = new AtomicInteger();

    public static boolean isDebuggable() {
        try {
            // Any Throwable from the lookup, for example a missing application, yields false.
            return (Globals.instance.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) !=0;
        } catch (Throwable t) {
        }
        return false;
    }

    public static boolean isOnMainThread() {
        // Compares the current thread with the main Looper's own thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }


}
