/*
 * Drives the app from its launcher activity through the splash to the home screen and two of its
 * tabs, running real time and the main looper between steps. Before launch it starts a ShopServer
 * on a free port and points the shop.server property at it. It also sets the device id, the
 * Android id and the granted permissions the app reads. At each step show prints the visible texts
 * of a view tree and draws it into a PNG. The server is stopped in finally even when a step fails.
 */
package com.briroza.tjknbpe;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import shop.ShopServer;

/**
 * The start command (not part of the test run): runs the app as a user opens it, against the shop
 * server stand-in on a free port, prints the texts each screen shows and writes a PNG of each under
 * target/screens. Run it with {@code mvn -B test -Dtest=AppRun}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    /**
     * A relative path, resolved against the working directory of the run.
     */
    private final File out = new File("target/screens");

    @Test
    public void run() throws Exception {
        // Port 0 lets the server pick a free port; url() then carries the port it chose.
        ShopServer server = ShopServer.start(0);
        System.setProperty("shop.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        // The device: its ids, and the user allowing the permissions the app asks for.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        out.mkdirs();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // The first activity in this package matching MAIN and LAUNCHER is the one started;
            // get(0) throws if none matches.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            launch.setClassName(app, launcher.activityInfo.name);
            Activity splash = open(launch);
            settle(500);
            show("splash", splash);
            Intent next = null;
            // The splash starts the next screen by itself. The loop idles the main looper every 50
            // ms for up to 10 seconds until Robolectric records a started activity.
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                throw new AssertionError("the splash did not go on");
            }
            Activity home = open(next);
            settle(2000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            show("home", home);
            // A dialog still showing would cover the tabs, so it is drawn on its own and dismissed
            // before the tab buttons are clicked.
            if (dialog != null && dialog.isShowing()) {
                show("home-dialog", dialog.getWindow().getDecorView());
                dialog.dismiss();
            }
            home.findViewById(R.id.home_btn_cat).performClick();
            settle(1500);
            show("home-category", home);
            home.findViewById(R.id.home_btn_msg).performClick();
            settle(500);
            show("home-mine", home);
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and becoming visible, so its
        // views exist for drawing and clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets replies from the server, posted work and animations run for a while. */
    private static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Real sleeps give replies on other threads time to post back. idleFor moves the
            // looper clock 50 ms at a time so delayed posts and animations run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void show(String name, Activity activity) throws Exception {
        show(name, activity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // The width is always the screen width. The height is the view's laid-out height when it
        // has one, else unspecified so the view takes its natural height, as a dialog's decor view
        // does before layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                root.getHeight() > 0 ? View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // The bitmap takes the measured size, so a view that measured to zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // Cross-fades start at their first drawing: draw, let them finish, and draw again.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.draw(new Canvas(bitmap));
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   " + file.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree, so the list holds only
        // what a user could see.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so the printed line carries only words shown on screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
