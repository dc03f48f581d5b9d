/*
 * Implements ApplicationHook and keeps the MainApplication given to its constructor, adding no
 * methods of its own.
 */
package app.di;

import base.platform.app.startup.ApplicationHook;

import com.briroza.tjknbpe.MainApplication;

public final class ApplicationModule implements ApplicationHook {

    private final MainApplication application;

    public ApplicationModule(MainApplication app) {
        this.application = app;
    }

}
