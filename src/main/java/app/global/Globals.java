package app.global;

import android.content.Context;

/**
 * Holds the application the SDK was started with.
 */
public final class Globals {
    public static final Globals instance = new Globals();

    /**
     * volatile, so a value set on one thread is seen on others; null until set.
     */
    public volatile Context application;

    public Context getApplication() {
        return application;
    }
}
