/*
 * Holds an enabled flag, true by default. SwitchesHolder builds one shared instance.
 */
package app.service;

public class Switches {

    public boolean enabled  = true;

    public static class SwitchesHolder {
        public static Switches instance = new Switches(null);
    }

    public Switches(SwitchesArgs args){}

}
