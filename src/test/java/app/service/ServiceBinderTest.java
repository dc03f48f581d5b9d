/*
 * Binds a local Echo service through a ServiceBinder's connection under Robolectric. It checks
 * that the binder holds the typed service while connected. When the service goes, it checks that
 * the binder clears the service and calls onDisconnected once. Echo and its Stub copy the shape of
 * an AIDL interface so the bound IBinder can be cast straight to Echo.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {
    /** A local AIDL-style interface with its stub. */
    public interface Echo extends IInterface {
        String echo(String text);

        abstract class Stub extends Binder implements Echo {
            public static Echo asInterface(IBinder binder) {
                // A plain cast works only because the service hands back its Stub object in the
                // same process.
                return (Echo) binder;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        }
    }

    public static class EchoService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return new Echo.Stub() {
                @Override
                public String echo(String text) {
                    return text;
                }
            };
        }
    }

    @Test
    public void connectionHoldsTheServiceUntilItGoes() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, EchoService.class);
        IBinder binder = Robolectric.buildService(EchoService.class).create().get().onBind(null);
        // Robolectric returns this binder for any bindService on the component, so the connection
        // receives the EchoService stub without a real service start.
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        AtomicInteger disconnected = new AtomicInteger();
        ServiceBinder<Echo> serviceBinder = new ServiceBinder<Echo>(Echo.class, EchoService.class) {
            @Override
            public void onDisconnected() {
                disconnected.incrementAndGet();
            }
        };

        assertTrue(app.bindService(new Intent(app, serviceBinder.serviceClass),
                serviceBinder.connection, Context.BIND_AUTO_CREATE));
        // bindService delivers onServiceConnected through the main looper, so the looper must be
        // idled before service is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi", serviceBinder.service.echo("hi"));
        // The expected name is the simple name of the interface class given to the ServiceBinder
        // constructor.
        assertEquals("Echo", serviceBinder.getInterfaceName());

        app.unbindService(serviceBinder.connection);
        // the service goes away
        serviceBinder.connection.onServiceDisconnected(component);
        assertNull(serviceBinder.service);
        assertEquals(1, disconnected.get());
    }
}
