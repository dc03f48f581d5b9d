/*
 * A ServiceConnection that calls the interface's generated Stub.asInterface by reflection to turn
 * the raw binder into a typed proxy. It stores the proxy on the shared ServiceBinder under its
 * lock and clears it on disconnect.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Keeps the binder's service interface while the service is connected.
 */
public class ServiceConnectionListener<T extends IInterface> implements ServiceConnection {
    public final ServiceBinder<T> binder;

    public ServiceConnectionListener(ServiceBinder<T> binder) {
        this.binder = binder;
    }

    /**
     * Turns the binder into the interface through the AIDL stub's static asInterface.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // The class name is the interface's binary name plus $Stub, the nested class AIDL
            // generates. Any failure is logged and leaves service as it was.
            Object proxy = ServiceBinder.invokeMethod(binder.interfaceClass.getName() + "$Stub",
                    "asInterface", new Class<?>[]{IBinder.class}, service);
            synchronized (binder.lock) {
                binder.service = (T) proxy;
            }
        } catch (Exception e) {
            MtopLog.log("mtopsdk.AsyncServiceBinder", null,
                    "[onServiceConnected]asInterface failed. interfaceName=" + binder.getInterfaceName(), e);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (binder.lock) {
            binder.service = null;
        }
        // Runs after the clearing and outside the lock, so it sees service as null.
        binder.onDisconnected();
    }
}
