/*
 * AppUtils.isDebuggable must report false while Globals.instance.application is null, even though
 * the Robolectric application has the debuggable flag set. It must report true once ContextTask or
 * InitTask has run. Clearing Globals between the two runs makes each task set it on its own.
 * InitTask must also pass its exact config object and app key to SdkInitializer's static fields.
 */
package mtop.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import app.global.Globals;
import app.service.AppUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.config.SdkConfig;

@RunWith(RobolectricTestRunner.class)
public class InitTaskTest {
    @Test
    public void startUpHandsTheApplicationToAppUtils() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Globals.instance.application = null;
        assertFalse(AppUtils.isDebuggable());
        assertTrue(AppUtils.isOnMainThread());

        new ContextTask(app).run();
        assertTrue(AppUtils.isDebuggable());

        Globals.instance.application = null;
        SdkConfig config = new SdkConfig();
        new InitTask(app, config, "app-key").run();
        assertTrue(AppUtils.isDebuggable());
        assertSame(config, SdkInitializer.config);
        assertEquals("app-key", SdkInitializer.appKey);
    }
}
