/*
 * Exercises the search, detail and item-click screens against the shop server rule. Search paging
 * and re-search, the keyword history kept in Realm, collecting a ware, and the link behind the buy
 * button are checked. Tapped wares are filtered before a deal dialog appears, and the search
 * screen reacts to text on the clipboard. open builds an activity with at most one string extra
 * and idles the main looper. await mixes real sleeps with idling because server replies arrive
 * from other threads. resetSchedulers undoes any scheduler swap a test makes.
 */
package com.briroza.tjknbpe.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.HistoryBean;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.activity.callback.WareClickHandler;
import shop.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class ItemScreensTest {

    @Rule
    public final ShopServerRule shop = new ShopServerRule();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private static <T extends Activity> T open(Class<T> cls, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // A null key opens the screen with no extra, as search does when opened without a keyword.
        if (key != null) intent.putExtra(key, value);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    /** Lets the in-process server answer until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 seconds, after which the condition is asserted once
        // more so a timeout fails as an assertion.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Links are built from sid, and the buy test treats a coupon of 0 as having no coupon.
     */
    private static WareBean ware(String sid, String salerid, float sprice, float coupon, int sales) {
        WareBean ware = new WareBean();
        ware.sid = sid;
        ware.salerid = salerid;
        ware.sname = "Ware " + sid;
        ware.sprice = sprice;
        ware.coupon = coupon;
        ware.sales = sales;
        ware.cllink = "https://mall.shop.example/coupon/" + sid;
        ware.sllink = "https://mall.shop.example/item/" + sid;
        return ware;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchPagesAndOpensTappedItem() throws Exception {
        SearchActivity activity = open(SearchActivity.class, "keyword", "sock");
        await(() -> SearchActivity.getWares(activity) != null);
        // The first page holds 30 wares; loading more appends 5 for 35, and one footer is added to
        // the adapter.
        assertEquals(30, SearchActivity.getWares(activity).size());
        activity.onLoadMore();
        await(() -> SearchActivity.getWares(activity).size() > 30);
        assertEquals(35, SearchActivity.getWares(activity).size());
        assertEquals(1, activity.adapter.getFooterLayoutCount());
        // A new search replaces the list with a fresh first page of 30 and records the keyword in
        // history.
        activity.search();
        await(() -> SearchActivity.getWares(activity).size() != 35);
        assertEquals(30, SearchActivity.getWares(activity).size());
        assertEquals("sock", CoreApplication.getInstance().where(HistoryBean.class).findFirst().getKeyword());

        // The list is measured and laid out by hand so it creates its rows; without that,
        // getChildAt has no child to return.
        activity.mRecyclerView.measure(0, 0);
        activity.mRecyclerView.layout(0, 0, 1080, 600);
        click(activity.mRecyclerView.getChildAt(1));
        Intent detail = next(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        WareBean shown = JSON.parseObject(detail.getStringExtra("data"), WareBean.class);
        // The row at index 1 passes the ware at the same list index, as JSON in the data extra.
        assertEquals(SearchActivity.getWares(activity).get(1).getSid(), shown.getSid());
    }

    @Test
    public void searchWithEmptyBoxOnlyToasts() {
        SearchActivity activity = open(SearchActivity.class, null, null);
        // Only ACTION_DOWN is sent, since the button acts on the touch itself. With an empty box,
        // the screen shows a toast, loads nothing and stores no history.
        activity.mSearchBtn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
        assertEquals("请输入要搜索的宝贝名称", ShadowToast.getTextOfLatestToast());
        assertNull(SearchActivity.getWares(activity));
        assertEquals(0, CoreApplication.getInstance().where(HistoryBean.class).findAll().size());
    }

    @Test
    public void historyShowsNewestFirstAndClears() throws Exception {
        Realm realm = CoreApplication.getInstance();
        realm.executeTransaction(r -> {
            // The rows are stored out of date order, so the check proves the screen sorts them
            // newest first: dress, cup, shoes.
            for (String[] h : new String[][]{{"shoes", "20260101 10:00"}, {"dress", "20260301 10:00"}, {"cup", "20260201 10:00"}}) {
                HistoryBean bean = new HistoryBean();
                bean.setKeyword(h[0]);
                bean.setDate(h[1]);
                r.insert(bean);
            }
        });
        SearchActivity activity = open(SearchActivity.class, null, null);
        assertEquals(3, activity.mFlowLayout.getChildCount());
        assertEquals("dress", ((TextView) activity.mFlowLayout.getChildAt(0)).getText().toString());
        assertEquals("shoes", ((TextView) activity.mFlowLayout.getChildAt(2)).getText().toString());

        // Tapping a history entry puts its keyword in the box and searches; tapping the box
        // afterwards shows the history again.
        click(activity.mFlowLayout.getChildAt(1));
        assertEquals("cup", activity.mEditText.getText().toString());
        await(() -> SearchActivity.getWares(activity) != null);
        click(activity.mEditText);
        assertEquals(android.view.View.VISIBLE, activity.mHistoryLayout.getVisibility());

        // Clearing removes both the shown entries and the HistoryBean rows in Realm.
        click(activity.mHistoryClear);
        idle();
        assertEquals(0, activity.mFlowLayout.getChildCount());
        assertEquals(0, realm.where(HistoryBean.class).findAll().size());
    }

    @Test
    public void detailCollectsAndUncollects() {
        WareBean ware = ware("1001", "s1", 39.9f, 10, 1520);
        DetailActivity activity = open(DetailActivity.class, "data", JSON.toJSONString(ware));
        assertEquals("Ware 1001", activity.mName.getText().toString());
        // The shop text stays empty for a ware whose JSON carries no shop name.
        assertEquals("", activity.mShop.getText().toString());
        Realm realm = CoreApplication.getInstance();
        // The first click stores the ware in Realm and relabels the button; the second click
        // deletes it again.
        click(activity.mCollect);
        assertEquals("1001", realm.where(WareBean.class).findFirst().getSid());
        assertEquals("已收藏", activity.mCollect.getText().toString());
        click(activity.mCollect);
        assertNull(realm.where(WareBean.class).findFirst());
    }

    @Test
    public void buyOpensCouponLinkWithCouponElseItemLink() {
        // The loading view stays up for a delay on the computation scheduler. Advancing this test
        // clock by two seconds ends the delay and starts the link activity.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        for (WareBean ware : new WareBean[]{ware("1", "s1", 50, 10, 100), ware("2", "s1", 50, 0, 100)}) {
            DetailActivity activity = open(DetailActivity.class, "data", JSON.toJSONString(ware));
            click(activity.mBuy);
            assertTrue(activity.mLoading.isShown());
            time.advanceTimeBy(2, TimeUnit.SECONDS);
            idle();
            assertFalse(activity.mLoading.isShown());
            Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(TaobaoActiveActivity.class.getName(), link.getComponent().getClassName());
            // Ware 1 has coupon 10, so its cllink is opened; ware 2 has coupon 0, so its sllink is
            // opened instead.
            assertEquals(ware.coupon > 0 ? ware.cllink : ware.sllink, link.getStringExtra("url"));
        }
    }

    @Test
    public void tappedItemShowsDialogOnlyForGoodDeals() {
        SearchActivity activity = open(SearchActivity.class, null, null);
        // The blacklist is a JSON array of salerid values kept in the default preferences.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("saler_blacklist", "[\"bad\"]").commit();
        // Neither ware gets a dialog: ware 1's salerid is blacklisted, and ware 2 has 20 sales.
        // Ware 3 below differs from ware 2 only in id and in having 21 sales, and it gets a
        // dialog.
        for (WareBean ware : new WareBean[]{ware("1", "bad", 100, 50, 900), ware("2", "s1", 100, 5, 20)}) {
            new WareClickHandler(activity, ware).onWareClick(ware);
            assertNull(ShadowDialog.getLatestDialog());
        }

        WareBean good = ware("3", "s1", 100, 5, 21);
        new WareClickHandler(activity, good).onWareClick(good);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button dismisses it and opens the detail screen with the ware passed as
        // JSON.
        click(dialog.findViewById(R.id.coup_info_btn));
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("3", JSON.parseObject(next(activity).getStringExtra("data"), WareBean.class).getSid());
    }

    private static SearchActivity copyAndReturn(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before search opens, since the screen reads it on start.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return open(SearchActivity.class, null, null);
    }

    @Test
    public void copiedNameWithCouponShowsPopupWhoseConfirmSearches() throws Exception {
        SearchActivity activity = copyAndReturn("Green tea 250g");
        // A copied name that has a coupon shows a popup with that name, and confirming opens a new
        // search for it.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Green tea 250g", ((TextView) popup.findViewById(R.id.popup_coupon_name)).getText().toString());
        click(popup.findViewById(R.id.popup_coupon_confirm));
        Intent search = next(activity);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Green tea 250g", search.getStringExtra("keyword"));
    }

    @Test
    public void copiedNameWithoutCouponSearchesIt() throws Exception {
        SearchActivity activity = copyAndReturn("Canvas shoes");
        // A name without a coupon skips the popup and goes straight to a search, so the wait is
        // for a started activity rather than a dialog.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Canvas shoes", next(activity).getStringExtra("keyword"));
    }
}
