/*
 * Runs the splash and home screens against the shop server rule. RxJava's computation scheduler is
 * swapped for a TestScheduler, so timed steps such as the splash countdown move only when a test
 * advances the clock. Messages stored in Realm beforehand drive the unread badge and the coupon
 * offered on back. openHome waits until a dialog has appeared, so the start-up requests have been
 * answered before a test goes on. The service test starts MyService twice and checks that the
 * second run stores and announces nothing new.
 */
package com.briroza.tjknbpe.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.briroza.core.CoreApplication;
import com.briroza.core.bean.ActiveBean;
import com.briroza.core.bean.MessageBean;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.fragment.AssortFragment;
import com.briroza.tjknbpe.main.fragment.HomeFragment;
import com.briroza.tjknbpe.main.service.MyService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ui.activity.callback.VersionCheckCallback;
import base.coupon.core.model.UserSession;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;
import shop.ShopServerRule;

/** The start and the home screen, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final ShopServerRule shop = new ShopServerRule();
    /**
     * Installed before each test by useTestClock; resetSchedulers restores RxJava's default
     * schedulers afterwards.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Cleared before each test so no session from an earlier test carries over.
        UserSession.instance = null;
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper and sleeps 10 ms so work on other threads can post
        // back; fail ends the test after about 5 seconds.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static HomeActivity openHome(String prevData) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("prev_data", prevData);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // The tests expect home to show a dialog during start-up. Waiting for it means later
        // checks see a settled screen and dialogText has a dialog to read.
        await(() -> ShadowDialog.getLatestDialog() != null);
        return home;
    }

    private static void store(String sid, int state) {
        MessageBean message = new MessageBean();
        message.setSid(sid);
        message.setSname("Tea " + sid);
        message.setSicon("https://mall.shop.example/img/" + sid + ".png");
        message.setState(state);
        Realm realm = CoreApplication.getInstance();
        // Realm writes must run inside a transaction; the instance is closed afterwards to release
        // it.
        realm.executeTransaction(r -> r.insert(message));
        realm.close();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void splashCountsDownIntoHomeWithTheRecommendedWares() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // prevData fills once the splash has its data; pressing back before the countdown ends
        // must not finish the splash.
        await(() -> !splash.prevData.isEmpty());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // Three seconds on the test clock runs the countdown out, and the idle then runs what it
        // posted to the main thread.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE).contains("firstapp"));

        HomeActivity home = openHome(next.getStringExtra("prev_data"));
        HomeFragment fragment = home.homeFragment;
        // The three wares passed on in prev_data reach both the fragment's list and its adapter.
        assertEquals(3, HomeFragment.getWares(fragment).size());
        assertEquals(3, fragment.mRecyclerView.getAdapter().getItemCount());
        TextView title = fragment.mRecyclerView.getChildAt(0).findViewById(R.id.recyc_list_name);
        // The first six characters of the row title carry an image span, and its icon must be no
        // taller than one line of text.
        ImageSpan icon = ((Spanned) title.getText()).getSpans(0, 6, ImageSpan.class)[0];
        assertTrue(icon.getDrawable().getBounds().height() <= title.getLineHeight());
        // The search box is polled because its text is expected to reach the first ware's name
        // only after setup.
        await(() -> fragment.mSearch.getText().toString().endsWith("Green tea 250g"));
        await(() -> HomeFragment.getBannerIcons(fragment) != null && fragment.indicator.getChildCount() == 3);
    }

    @Test
    public void tabsShowTheirDataAndTheBadgeCountsUnreadMessages() throws Exception {
        // Two messages are stored, with states 0 and 1. The expected unread count of 1 shows that
        // only state 0 counts as unread.
        store("1", 0);
        store("2", 1);
        HomeActivity home = openHome("");
        assertEquals(1, home.unreadCount);
        assertEquals(View.VISIBLE, home.homeFragment.unreadDot.getVisibility());
        await(() -> HomeFragment.getWares(home.homeFragment).size() == 3);

        home.typeBtn.performClick();
        // The type tab adds its child fragments asynchronously. The wait checks that the tab is
        // added, has a child, and that its first child holds three wares.
        await(() -> home.typeFragment.isAdded()
                && home.typeFragment.getChildFragmentManager().getFragments().size() > 0
                && AssortFragment.getWares((AssortFragment) home.typeFragment.getChildFragmentManager().getFragments().get(0)).size() == 3);

        home.msgBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = home.mineFragment.mRecyclerView.getChildAt(0);
        assertEquals("1", ((TextView) mine.findViewById(R.id.recyc_mine_text_unread)).getText().toString());
        // Each row of the mine list must be shorter than a quarter of the screen width.
        assertTrue(mine.findViewById(R.id.recyc_mine_item).getLayoutParams().height < home.getResources().getDisplayMetrics().widthPixels / 4);

        // Request and result code 456 with checked set to true is the reply that drops the unread
        // count to 0.
        home.onActivityResult(456, 456, new Intent().putExtra("checked", true));
        assertEquals(0, home.unreadCount);
    }

    @Test
    public void versionCheckOffersTheUpgradeOrOnceTheNewFunction() throws Exception {
        HomeActivity home = openHome("");
        // On a fresh open, the latest dialog carries the version check's message.
        assertEquals("新版本已经准备好,是否免流量升级", dialogText(R.id.exit_dialog_message));

        // A successful check with an empty body shows an image dialog. The second call leaves the
        // latest dialog unchanged, so that dialog appears only once.
        new VersionCheckCallback(home).onSuccess("");
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.image_dialog_img));
        Dialog shown = ShadowDialog.getLatestDialog();
        new VersionCheckCallback(home).onSuccess("");
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void grantedPermissionsSendTheVisitReportAndStoreTheActivation() throws Exception {
        // Both permissions, a device id and an Android id are set before home opens, since the
        // visit report reads them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000001");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        openHome("");
        Realm realm = CoreApplication.getInstance();
        // The activation row is written asynchronously, so the test waits for it; its imei is the
        // device id set above.
        await(() -> realm.where(ActiveBean.class).findFirst() != null);
        assertEquals("860000000000001", realm.where(ActiveBean.class).findFirst().getImei());
    }

    @Test
    public void backOffersThePendingCouponOrConfirmsTheExit() throws Exception {
        HomeActivity home = openHome("");
        home.onBackPressed();
        // With no stored message, back shows the exit dialog, and its positive button finishes
        // home.
        assertEquals("确定要退出吗?", dialogText(R.id.exit_dialog_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_positive).performClick();
        assertTrue(home.isFinishing());

        // An unread message with state 0 turns back into a coupon offer naming that ware; closing
        // the offer also finishes home.
        store("7", 0);
        HomeActivity withCoupon = openHome("");
        withCoupon.onBackPressed();
        assertEquals("Tea 7", dialogText(R.id.coupon_dialog_name));
        ShadowDialog.getLatestDialog().findViewById(R.id.coupon_dialog_close).performClick();
        assertTrue(withCoupon.isFinishing());
    }

    @Test
    public void notificationTaskStoresAndAnnouncesNewMessages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyService.class).setAction("notification_task");
        // The first run is expected to store two messages in Realm and post one notification for
        // each.
        Robolectric.buildService(MyService.class, intent).create().startCommand(0, 1);
        Realm realm = CoreApplication.getInstance();
        await(() -> realm.where(MessageBean.class).findAll().size() == 2);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(manager).size());

        // A second run against the same data stops itself and adds no rows or notifications, so
        // messages already stored are not stored or announced again.
        MyService again = Robolectric.buildService(MyService.class, intent).create().startCommand(0, 2).get();
        await(() -> shadowOf(again).isStoppedBySelf());
        assertEquals(2, realm.where(MessageBean.class).findAll().size());
        assertEquals(2, shadowOf(manager).size());
    }
}
