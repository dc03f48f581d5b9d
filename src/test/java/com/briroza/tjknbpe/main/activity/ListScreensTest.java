/*
 * Robolectric tests that open the app's list and web screens with string extras, wait for their
 * data, and then check rows, colours, clicks, paging and the result handed back. A ShopServerRule
 * serves data on a local port for each test, and store writes Realm objects through
 * CoreApplication before a screen that reads them opens. Loads finish asynchronously, so await
 * keeps idling the main looper until a condition holds. rowAt forces a measure and layout because
 * a RecyclerView has no view holders before one. Tests that replace RxJava's computation scheduler
 * depend on resetSchedulers undoing it afterwards.
 */
package com.briroza.tjknbpe.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroza.core.CoreApplication;
import com.briroza.core.bean.MessageBean;
import com.briroza.core.bean.TblmMaterielBean;
import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.RecyclerViewHolder;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.fragment.MaterielFragment;

import app.ui.activity.callback.TypeListCallback;
import common.core.base.model.MaterielType;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;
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

import shop.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Starts a server on a free port before each test and publishes its URL as the shop.server
     * system property, then clears it and stops the server afterwards; the row counts asserted
     * below are those the screens are expected to get from it.
     */
    @Rule
    public final ShopServerRule shop = new ShopServerRule();

    @After
    public void resetSchedulers() {
        // Removes any scheduler handler a test installed, such as the TestScheduler in the web
        // page test; left in place, later tests' timed work on the computation scheduler would
        // wait for a clock nobody advances.
        RxJavaPlugins.reset();
    }

    /**
     * Extras are read as key, value pairs, so ("materiel_id", "1") adds one string extra and an
     * odd count throws at extras[i + 1]; setup() takes the activity through create, start and
     * resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round so posted results are
     * delivered and sleeping 5 ms to let other threads progress. If the condition still fails at
     * the deadline, the final assertTrue fails the test; an interrupt also becomes an
     * AssertionError.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Bound views ignore a second click until the main looper runs again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out, and
     * findViewHolderForAdapterPosition gives null for a position without a laid-out holder; laying
     * it out 5000 pixels tall lets the first rows used here bind.
     */
    private static RecyclerView.ViewHolder rowAt(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Clicks the view with the given id inside that row, then idles the main looper so work the
     * click posts has run before the test asserts.
     */
    private static void tapRow(RecyclerView list, int position, int viewId) {
        rowAt(list, position).itemView.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int screenWidth() {
        return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    private static void store(RealmObject... objects) {
        CoreApplication.getInstance().executeTransaction(realm -> {
            for (RealmObject o : objects) {
                realm.insert(o);
            }
        });
    }

    /**
     * Builds n blank beans for the paging checks, where only the count matters.
     */
    private static List<TblmMaterielBean> materiels(int n) {
        List<TblmMaterielBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new TblmMaterielBean());
        }
        return list;
    }

    @Test
    public void typeListShowsMaterielAndOpensDetail() {
        // The type screen is expected to show two rows for type 0; tapping the second row starts
        // DetailActivity with the item in the data extra, where its sid reads 2002.
        TypeActivity activity = open(TypeActivity.class, "materiel_id", MaterielType.getMaterielId(0), "materiel_name", "综合");
        await(() -> activity.adapter.getItemCount() == 2);
        assertEquals("综合", activity.mTitleText.getText().toString());
        tapRow(activity.mRecyclerView, 1, R.id.recyc_type_item);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("data").contains("\"sid\":\"2002\""));
    }

    @Test
    public void typeListStatesAndTitleColour() {
        // Type 6 is expected to come back empty, showing the no-data text and a yellow title bar;
        // an empty materiel_id must end in the network-error text.
        TypeActivity empty = open(TypeActivity.class, "materiel_id", MaterielType.getMaterielId(6));
        await(() -> "暂无数据".equals(empty.loadingText.getText().toString()));
        assertEquals(empty.getResources().getColor(R.color.yellow), ((ColorDrawable) empty.mTitleLayout.getBackground()).getColor());
        TypeActivity failed = open(TypeActivity.class, "materiel_id", "");
        await(() -> "网络出错啦!".equals(failed.loadingText.getText().toString()));
        // Refreshing a failed screen must still clear the spinner, or the await below times out.
        failed.mRefreshLayout.setRefreshing(true);
        failed.onRefresh();
        await(() -> !failed.mRefreshLayout.isRefreshing());
    }

    @Test
    public void refreshSkipsWithinTenSecondsAndPagesAppendUntilShortPage() {
        TypeActivity activity = open(TypeActivity.class, "materiel_id", "1");
        await(() -> activity.materielList != null);
        List<TblmMaterielBean> first = activity.materielList;
        // A refresh within 10 seconds of the last load is skipped, so materielList is still the
        // same list object.
        activity.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, activity.materielList);
        // Moving lastLoadTime back by 10001 ms puts the last load just over 10 seconds in the
        // past, so the next refresh reloads and swaps in a new list of two.
        activity.lastLoadTime -= 10001;
        activity.onRefresh();
        await(() -> activity.materielList != first);
        assertEquals(2, activity.materielList.size());

        // Pages after the first are appended: 2 rows plus a page of 30 gives 32 with no footer, so
        // 30 counts as a full page here.
        activity.pageIndex = 2;
        new TypeListCallback(activity).showMateriel(materiels(30));
        assertEquals(32, activity.adapter.getItemCount());
        activity.pageIndex = 3;
        new TypeListCallback(activity).showMateriel(materiels(5));
        // A page of 5 is short: 32 + 5 = 37 rows, plus one footer row marking the end.
        assertEquals(37 + 1, activity.adapter.getItemCount());
        // Page 1 replaces the data and drops the footer, leaving exactly the 3 new rows.
        activity.pageIndex = 1;
        new TypeListCallback(activity).showMateriel(materiels(3));
        assertEquals(3, activity.adapter.getItemCount());
    }

    @Test
    public void sectionPagesFollowTabs() {
        TypeSectionActivity activity = open(TypeSectionActivity.class, "materiel_name", "专区");
        // The pager has one page per MaterielType entry, and its first fragment is expected to
        // load two wares.
        assertEquals(MaterielType.getAll().length, activity.mPager.getAdapter().getCount());
        MaterielFragment first = (MaterielFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> first.wares.size() == 2);
        ArrayList<View> tabs = new ArrayList<>();
        // Tabs are found by their visible name; selecting page 2 in the pager must turn that tab's
        // text white.
        activity.mIndicator.findViewsWithText(tabs, MaterielType.getAll()[2].name, View.FIND_VIEWS_WITH_TEXT);
        activity.mPager.setCurrentItem(2);
        assertEquals(Color.WHITE, ((TextView) tabs.get(0)).getCurrentTextColor());
        tabs.clear();
        activity.mIndicator.findViewsWithText(tabs, MaterielType.getAll()[4].name, View.FIND_VIEWS_WITH_TEXT);
        // Clicking tab 4 must move the pager to that page, and the back view then finishes the
        // screen.
        click(tabs.get(0));
        assertEquals(4, activity.mPager.getCurrentItem());
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerListFooterPastFourItems() {
        // The shops extra lists four comma-separated entries, and five wares are expected back;
        // past four rows a footer is added, so the count is 5 + 1.
        BannerListActivity activity = open(BannerListActivity.class, "title", "Tea", "shops", "shoes,dress,1001,1002");
        await(() -> activity.wares != null);
        assertEquals(5 + 1, activity.adapter.getItemCount());
        RecyclerViewHolder row = (RecyclerViewHolder) rowAt(activity.mRecyclerView, 0);
        // Each row image is sized to less than half the screen width.
        assertTrue(row.getView(R.id.main_recycler_img).getLayoutParams().width < screenWidth() / 2);
        // An empty shopTitle must bind as empty text in the shop field.
        activity.wares.get(1).shopTitle = "";
        activity.adapter.bindViewHolder(row, 1);
        assertEquals("", ((TextView) row.getView(R.id.main_recycler_shop)).getText().toString());
        // With one shop left, the refresh gives two wares and, at two rows, no footer.
        activity.shops = "shoes";
        activity.onRefresh();
        await(() -> activity.wares.size() == 2);
        assertEquals(2, activity.adapter.getItemCount());
        // Tapping a ware is expected to show a dialog.
        tapRow(activity.mRecyclerView, 0, R.id.main_recycler_item);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An empty shops value must still end the refresh.
        activity.shops = "";
        activity.mRefreshLayout.setRefreshing(true);
        activity.onRefresh();
        await(() -> !activity.mRefreshLayout.isRefreshing());
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPageProgressHidesAfterTwoTicksAndOtherSchemesLeave() {
        // Timed work on the computation scheduler now runs only when the test advances this clock.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        H5PageActivity activity = open(H5PageActivity.class, "title", "使用攻略", "link", "https://mall.shop.example/h5/summer");
        assertEquals("使用攻略", activity.mTitle.getText().toString());
        WebViewClient client = shadowOf(activity.mWebView).getWebViewClient();
        client.onPageStarted(activity.mWebView, activity.link, null);
        // Page start sets a small initial progress of 1 to 5, and page finish fills the bar to
        // 100.
        assertTrue(activity.progress >= 1 && activity.progress <= 5);
        client.onPageFinished(activity.mWebView, activity.link);
        assertEquals(100, activity.mProgressBar.getProgress());
        // The bar and the loading view hide two seconds after the finish; idling the main looper
        // delivers the hide once the clock has moved.
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());
        assertEquals(View.GONE, activity.mLoading.getVisibility());
        // A link with a non-web scheme is taken from the web view and started as an intent
        // carrying that URI.
        assertTrue(client.shouldOverrideUrlLoading(activity.mWebView, "weixin://dl/chat"));
        assertEquals("weixin", shadowOf(activity).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void cartNotesTheDetailPageId() {
        MyCartsActivity activity = open(MyCartsActivity.class);
        WebView web = activity.mWebView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The cart notes the id query parameter of a detail page URL when that page starts; a URL
        // with an empty id leaves the last id, 123, in place.
        client.onPageStarted(web, "https://detail.m.tmall.com/item.htm?id=123&spm=1", null);
        assertEquals("123", activity.itemId);
        client.onPageStarted(web, "https://detail.m.tmall.com/item.htm?id=", null);
        assertEquals("123", activity.itemId);
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void collectionCancelRemovesFromStoreAndList() {
        // Two wares are stored, the second with a coupon, so the list shows two rows and binding
        // position 1 shows the coupon view.
        WareBean tea = new WareBean();
        tea.setSid("1001");
        tea.setSname("Green tea");
        WareBean cup = new WareBean();
        cup.setSid("1002");
        cup.setCoupon(5);
        store(tea, cup);
        CollectActivity activity = open(CollectActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.adapter.getItemCount());
        RecyclerViewHolder row = (RecyclerViewHolder) rowAt(activity.mRecyclerView, 0);
        assertTrue(row.getView(R.id.recyc_collection_image).getLayoutParams().width < screenWidth() / 2);
        activity.adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.getView(R.id.recyc_collection_coupon).getVisibility());
        // Cancelling row 0 twice removes both wares, because the second moves up to position 0
        // after the first goes; the store must end empty and the empty-list text must appear.
        tapRow(activity.mRecyclerView, 0, R.id.recyc_collection_cancel);
        tapRow(activity.mRecyclerView, 0, R.id.recyc_collection_cancel);
        assertEquals(0, CoreApplication.getInstance().where(WareBean.class).findAll().size());
        assertEquals("没有收藏的宝贝", activity.loadingText.getText().toString());
    }

    @Test
    public void messagesNewestFirstReadAndResult() {
        // Two messages are stored, and the list must put the later date first, so row 0 is sid
        // 1005.
        MessageBean old = new MessageBean();
        old.date = "2026-06-01 10:00:00";
        old.sid = "1001";
        MessageBean newer = new MessageBean();
        newer.date = "2026-06-02 10:00:00";
        newer.sid = "1005";
        store(old, newer);
        MessageActivity activity = open(MessageActivity.class);
        await(() -> activity.adapter.getItemCount() == 2);
        View message = rowAt(activity.mRecyclerView, 0).itemView;
        // The icon's width must not exceed the name's left margin.
        assertTrue(message.findViewById(R.id.recyc_message_icon).getLayoutParams().width
                <= ((ViewGroup.MarginLayoutParams) message.findViewById(R.id.recyc_message_name).getLayoutParams()).leftMargin);
        assertEquals("1005", ((MessageBean) activity.messages.get(0)).sid);
        // Before anything is read, the mark-all view shows in dark grey.
        assertEquals(activity.getResources().getColor(R.color.darkgray), activity.mCheckRead.getCurrentTextColor());
        // Tapping the newest message marks it read (state 1), counts one read in subread and opens
        // a screen with its sid in the data extra; the mark-all click then marks the older message
        // too.
        tapRow(activity.mRecyclerView, 0, R.id.recyc_message_item);
        assertEquals(1, newer.state);
        assertEquals(1, activity.subread);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("data").contains("1005"));
        click(activity.mCheckRead);
        assertEquals(1, old.state);
        // Back hands out result code 456, with checked true and subread 0.
        click(activity.mBack);
        assertEquals(456, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("checked", false));
        assertEquals(0, result.getIntExtra("subread", -1));
    }
}
