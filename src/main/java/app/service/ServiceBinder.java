/*
 * Base class for binding to an Android Service, holding its interface class, its service class,
 * the connection and the bound interface instance. Subclasses must implement onDisconnected().
 * getInterfaceName() turns the interface class into a display name. The static invokeMethod()
 * looks up a method by class and method name through reflection and calls it.
 */
package app.service;

import android.app.Service;
import android.content.ServiceConnection;
import android.os.IInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ServiceBinder<T extends IInterface> {
    /**
     * bind connection
     */
    public  ServiceConnection connection = new ServiceConnectionListener(this);

    /**
     * service interface class
     */
    public Class<? extends IInterface> interfaceClass = null;

    /**
     * service class
     */
    public Class<? extends Service>    serviceClass    = null;

    /**
     * service instance
     */
    public volatile T service = null;

    /**
     * lock object
     */
    public Object lock = new Object();

    public ServiceBinder(Class<? extends IInterface> interfaceClass,
                         Class<? extends Service> serviceClass) {
        this.interfaceClass = interfaceClass;
        this.serviceClass   = serviceClass;
    }

    public abstract  void onDisconnected();

    /**
     * Returns the interface's simple name. If interfaceClass is null, the exception is caught and
     * logged and null is returned.
     */
    public final String getInterfaceName() {
        String name = null;
        try {
            name = interfaceClass.getSimpleName();
        }catch(Throwable e){
            MtopLog.log("mtopsdk.AsyncServiceBinder", null, "[getInterfaceName]getInterfaceName error.interfaceName ="+interfaceClass,e);
        }
        return name;
    }

    /**
     * invokeMethod
     * @param className classname
     * @param methodName method
     * @param argsType args type
     * @param args args
     * @return result
     */
    public static Object invokeMethod(String className, String methodName, Class<?>[] argsType,
                                      Object... args) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // If className or methodName is null, nothing is looked up and null is returned.
        Object result = null;
        if (className != null && methodName != null) {
            Class<?> cls = Class.forName(className);
            // A null argsType becomes an empty array, so a method with no parameters is looked up.
            if (argsType == null) argsType = new Class[0];
            // getDeclaredMethod finds only methods declared on this class, not inherited ones. It
            // throws NoSuchMethodException when there is no match, and setAccessible then allows
            // private ones to be called.
            Method method = cls.getDeclaredMethod(methodName, argsType);
            if (method != null) {
                method.setAccessible(true);
                // The Class object is passed as the receiver, which reflection ignores for static
                // methods.
                result = args == null ? method.invoke(cls) : method.invoke(cls, args);
            }
        }
        return result;
    }
}
