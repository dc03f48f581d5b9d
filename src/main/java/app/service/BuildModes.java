/*
 * Declares the debug, develop and release build modes. applyMode has an empty body.
 */
package app.service;

public class BuildModes {
    static {
        BuildMode release = BuildMode.release;
    }

    public static void applyMode(BuildMode mode){
    }

    public  enum  BuildMode{
        debug ,develop, release;
    }
}
