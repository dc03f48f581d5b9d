package com.briroza.tjknbpe.main.activity;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.coupon.core.popup.CouponPopup;
import app.ui.activity.callback.BaseScrollListener;
import app.ui.activity.callback.CouponPopupListener;
import app.ui.activity.callback.CouponQueryCallback;
import common.app.support.stats.util.AppHelper;

/**
 * 页面基类：设置布局、绑定控件，再按顺序执行初始化方法
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /** Shows the move-to-top control once the list is scrolled past twice the threshold. */
    public RecyclerView.OnScrollListener scrollListener = new BaseScrollListener(this);

    public TextView loadingText;

    public View loadingView;

    /**
     * Scroll distance in pixels, read and written by the scroll listener through the static
     * accessors.
     */
    private int scrollDistance;

    /**
     * Half the screen height in pixels. For example, a 1920 px screen gives 960.
     */
    private int moveTopThreshold;

    /** The clipboard text last looked up for a coupon, so each copy is looked up once. */
    private static String clipText;

    /**
     * Params and intent are read before the data, the data before the views are set up, the views
     * before the adapter is made, and loadData and afterInit run last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs setContentView first, and must come before any init step touches a view.
        ButterKnife.bind(this);
        moveTopThreshold = getResources().getDisplayMetrics().heightPixels / 2;
        initParams();
        initIntent();
        initMaterielType();
        initData();
        initView();
        initAdapter();
        initEvent();
        loadData();
        afterInit();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public void initParams() {
    }

    public void initIntent() {
    }

    public void initMaterielType() {
    }

    public void initView() {
    }

    public void initAdapter() {
    }

    public void initEvent() {
    }

    public void loadData() {
    }

    public void afterInit() {
    }

    public void hideMoveTop() {
    }

    public void showMoveTop() {
    }

    /** The view the list shows under its last page. */
    public View createFooterView() {
        // Inflated with no parent, so layout params on the XML root are not applied.
        return getLayoutInflater().inflate(R.layout.layout_list_footer, null);
    }

    /** The list's empty view, whose text and progress show the state. */
    public View createEmptyView(RecyclerView list) {
        // The parent only supplies layout params. The view is not attached here; the adapter shows
        // it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_refresh_empty, (ViewGroup) list.getParent(), false);
        loadingText = emptyView.findViewById(R.id.fragment_page_empty_text);
        loadingView = emptyView.findViewById(R.id.fragment_page_empty_loading);
        return emptyView;
    }

    /** State of the list's empty view: 0 no data, 1 network error, 2 loading. */
    public void showMessage(int state, String text) {
        displayState(loadingText, loadingView, state, text);
    }

    public static void displayState(TextView loadingText, View loadingView, int state, String text) {
        loadingText.setText(text);
        loadingView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        // Only state 0 and state 1 get an icon. State 2, or any other value, gets 0, which clears
        // the top drawable.
        int icon = state == 0 ? R.mipmap.empty_no_data : state == 1 ? R.mipmap.empty_net_error : 0;
        loadingText.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    public static int getScrollDistance(BaseActivity activity) {
        return activity.scrollDistance;
    }

    public static void setScrollDistance(BaseActivity activity, int distance) {
        activity.scrollDistance = distance;
    }

    public static int getMoveTopThreshold(BaseActivity activity) {
        return activity.moveTopThreshold;
    }

    /**
     * 回到页面时，剪贴板上新复制的商品名称到服务器查询优惠券
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppHelper.prepareClipboard(getApplicationContext());
        ClipData clip = AppHelper.clipboardManager.getPrimaryClip();
        // No clip, no items, or an item without text all give null, which the check below treats
        // as empty.
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        // Empty text, or the same text as the last lookup, is skipped. clipText is static, so this
        // holds across every screen.
        if (TextUtils.isEmpty(text) || text.toString().equals(clipText)) {
            return;
        }
        // The text is recorded before the request, so the same text is not looked up again
        // whatever the result.
        clipText = text.toString();
        AppHelper.requestCoupon(clipText, new CouponQueryCallback(this, clipText));
    }

    /** The coupon popup for the ware; its confirm searches the ware's name. */
    public static void showCoupon(BaseActivity activity, WareBean ware) {
        CouponPopup popup = new CouponPopup(activity, ware);
        popup.setDialogListener(new CouponPopupListener(activity, popup, ware.getSname()));
        popup.show();
    }

    public static void searchByKeyword(BaseActivity activity, String keyword) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }

    /** The ware's detail screen, the ware as JSON under "data". */
    public static void openWare(BaseActivity activity, WareBean ware) {
        Intent intent = new Intent(activity, DetailActivity.class);
        // DetailActivity parses this JSON back into a WareBean in its initData.
        intent.putExtra("data", JSON.toJSONString(ware));
        activity.startActivity(intent);
    }

    /** A shop is found by searching its name. */
    public static void openShopByName(BaseActivity activity, String name) {
        searchByKeyword(activity, name);
    }
}
