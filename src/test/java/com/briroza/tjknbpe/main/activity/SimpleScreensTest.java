/*
 * Robolectric tests for simple screens: an info page, an image share page that saves a file on a
 * long press, two web pages and a screen that forwards to one of them. open builds each activity
 * with string extras and idles the main looper once. It returns the controller, so a test can
 * drive later lifecycle steps such as stop. Tests that install a TestScheduler as RxJava's
 * computation scheduler rely on resetRx to remove it afterwards.
 */
package com.briroza.tjknbpe.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimpleScreensTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * Extras come in key, value pairs; the idle after setup lets work posted during start-up run
     * before the test looks.
     */
    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoShowsVersionContactAndCopyright() {
        InfoActivity activity = open(InfoActivity.class).get();
        assertEquals("Ver:1.0", activity.mVersion.getText().toString());
        assertTrue(activity.mInfo.getText().toString().startsWith("联系我们\n电话:"));
        assertEquals("@CopyRight 示例科技", activity.mBeian.getText().toString());
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareShowsPlaceholderAndLongPressSavesImage() {
        ShareActivity activity = open(ShareActivity.class).get();
        assertNotNull(activity.img.getDrawable());
        // A long press saves the shown image as a single share<digits>.png file in the image
        // folder of external storage and toasts its full path.
        activity.img.performLongClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "image").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("share\\d+\\.png"));
        assertEquals("已保存:" + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSavesNothingWithoutDrawingCache() {
        ShareActivity activity = open(ShareActivity.class).get();
        // With the drawing cache off, the long press must save nothing: the image folder is never
        // created and no toast shows.
        activity.img.setDrawingCacheEnabled(false);
        activity.img.performLongClick();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "image").exists());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void taobaoActivePageKeepsLinksAndHandsTaobaoLinksToTheApp() {
        String url = "https://s.click.taobao.example/t?e=1";
        TaobaoActiveActivity activity = open(TaobaoActiveActivity.class, "url", url, "title", "天猫精选").get();
        assertEquals("天猫精选", activity.mTitle.getText().toString());
        assertEquals(url, shadowOf(activity.mWebView).getLastLoadedUrl());
        assertTrue(activity.mWebView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(activity.mWebView).getWebViewClient();
        // Ordinary web links return false, so they load inside the web view.
        assertFalse(client.shouldOverrideUrlLoading(activity.mWebView, "https://m.taobao.example/next"));
        // the Taobao app is not installed: opening it fails and the user is told
        assertTrue(client.shouldOverrideUrlLoading(activity.mWebView, "taobao://item.taobao.example/1"));
        assertEquals("手机淘宝未安装", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tbParserLoadsBehindLoadingUntilTheTimedRequestEnds() {
        TestScheduler scheduler = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        String url = "https://detail.m.taobao.example/item?id=1";
        TbParserActivity activity = open(TbParserActivity.class, "url", url).get();
        // The loading dialog shows from the start, the page loads at once, and the status bar
        // colour is 0, fully transparent.
        assertTrue(activity.loadingHelper.dialog.isShowing());
        assertEquals(url, shadowOf(activity.mWebView).getLastLoadedUrl());
        assertEquals(0, activity.getWindow().getStatusBarColor());

        // Advancing the computation clock 8 seconds ends the timed request, and idling the main
        // looper lets the dialog be dismissed.
        scheduler.advanceTimeBy(8, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.loadingHelper.dialog.isShowing());
    }

    @Test
    public void tbParserClosesOnEmptyUrlAndHidesLoadingOnStop() {
        // An empty url finishes the screen during setup; stopping it afterwards must still leave
        // the dialog hidden.
        ActivityController<TbParserActivity> controller = open(TbParserActivity.class, "url", "");
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        assertFalse(controller.get().loadingHelper.dialog.isShowing());
    }

    @Test
    public void testScreenOpensTheActivityPage() {
        // TestActivity is expected to start TaobaoActiveActivity straight away with a title and a
        // short-link url.
        TestActivity activity = open(TestActivity.class).get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaobaoActiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("天猫精选", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").startsWith("https://s.click.taobao.com/"));
    }
}
