/*
 * Holds the SplashActivity as an ImageListener but overrides no callback.
 */
package app.ui.activity.callback;

import com.briroza.tjknbpe.main.activity.SplashActivity;

import app.media.image.listener.ImageListener;

public class SplashActivityListener implements ImageListener {
    public final SplashActivity activity;

    public SplashActivityListener(SplashActivity activity) {
        this.activity = activity;
    }
}
