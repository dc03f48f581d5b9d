/*
 * Holds one lazily created shared instance, built with double-checked locking.
 */
package app.service;

public class SharedInstance {

    public static volatile SharedInstance instance = null;

    public static SharedInstance getInstance() {
        if(null == instance){
            synchronized (SharedInstance.class){
                // The second check stops two threads that passed the first check from both
                // creating an instance.
                if(null == instance){
                    instance = new SharedInstance();
                }
            }
        }
        return instance;
    }

}
