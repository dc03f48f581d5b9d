package app.service;

import android.util.Log;

/**
 * The network SDK's log, written to the Android log.
 */
public final class MtopLog {
    public static final String TAG = "mtopsdk";

    public enum LogLevel {
        DebugEnable(Log.DEBUG),
        InfoEnable(Log.INFO);

        public final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    /**
     * Whether the Android log takes messages of this level (by default info and above).
     */
    public static boolean isEnabled(LogLevel level) {
        // DEBUG passes only when the log.tag.mtopsdk property allows it; INFO passes by default.
        return Log.isLoggable(TAG, level.priority);
    }

    public static void log(String tag, String statKey, String msg) {
        // Always written at info level, whatever isEnabled says.
        Log.i(tag, format(statKey, msg));
    }

    public static void log(String tag, String statKey, String msg, Throwable e) {
        Log.e(tag, format(statKey, msg), e);
    }

    private static String format(String statKey, String msg) {
        // A null statKey gives the message alone; "k" and "m" give "[k] m".
        return statKey == null ? msg : "[" + statKey + "] " + msg;
    }
}
