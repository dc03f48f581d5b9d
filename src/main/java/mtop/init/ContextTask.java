/*
 * Wraps an Android context in a Runnable that passes it to SdkInitializer.initContext when run.
 */
package mtop.init;

import android.content.Context;

public final class ContextTask implements Runnable {

    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        SdkInitializer.initContext(context);
    }
}
