/*
 * Checks that, once Robolectric has started the application, CoreApplication holds the screen
 * width and height in pixels taken from the application's display metrics.
 */
package com.briroza.tjknbpe;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import com.briroza.core.CoreApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startRecordsTheScreenSize() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, CoreApplication.screenWidth);
        assertEquals(metrics.heightPixels, CoreApplication.screenHeight);
    }
}
