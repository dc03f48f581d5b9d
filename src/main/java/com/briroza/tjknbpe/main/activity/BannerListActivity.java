/*
 * Shows the wares behind a banner. initIntent reads the title and the shops string, initView sets
 * up the list with an empty view in its loading state, and loadData requests the wares for shops
 * through AppHelper with a BannerListCallback. Pull-to-refresh repeats that request, and the NONE
 * model turns off loading at the end of the list. Static accessors expose the wares, adapter,
 * footer view and refresh stop outside the activity.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.adapter.LinearAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.coupon.core.widget.refresh.LoadMoreModel;
import app.ui.activity.callback.BannerListCallback;
import app.ui.activity.callback.WareClickHandler;
import common.app.support.stats.util.AppHelper;

import java.util.List;

/**
 * 轮播图商品列表：intent的title为标题，shops为商品id或关键词（逗号分隔）
 */
public class BannerListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        EasyRefreshLayout.OnRefreshLoadListener {

    /**
     * Filled in from the layout by BannerListActivity_ViewBinding and set back to null by its
     * unbind.
     */
    public ImageView mBack;

    public TextView mTitle;

    public EasyRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    public FrameLayout moveTop;

    public String title;

    public String shops;

    public List<WareBean> wares;

    public LinearAdapter adapter;

    public View footerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_list;
    }

    @Override
    public void initIntent() {
        title = getIntent().getStringExtra("title");
        shops = getIntent().getStringExtra("shops");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mTitle.setText(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = createEmptyView(mRecyclerView);
        // State 2 is the loading look: the progress view is visible and no icon is shown.
        showMessage(2, "数据加载中");
        footerView = createFooterView();
        // wares has not been assigned by this point in the setup order.
        adapter = new LinearAdapter(R.layout.layout_recycler_linear, wares);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // NONE stops EasyRefreshLayout's end-of-list trigger, so the empty onLoadMore is never
        // reached from scrolling.
        mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
        mRefreshLayout.setRefreshListener(this);
        // The inherited scrollListener is what calls showMoveTop and hideMoveTop.
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void loadData() {
        AppHelper.requestBannerWares(shops, new BannerListCallback(this));
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes wares, so wares must be the same list the adapter shows.
        WareBean ware = wares.get(position);
        new WareClickHandler(this, ware).onWareClick(ware);
    }

    @Override
    public void hideMoveTop() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        moveTop.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        // Any view other than the scroll-to-top frame closes the screen.
        if (view.getId() == R.id.activity_banner_list_scrollTop) {
            // The control is hidden first, so it disappears as the smooth scroll to item 0 begins.
            hideMoveTop();
            mRecyclerView.smoothScrollToPosition(0);
        } else {
            finish();
        }
    }

    public static void finishRefresh(BannerListActivity activity) {
        activity.mRefreshLayout.finishRefresh();
    }

    public static void setWares(BannerListActivity activity, List<WareBean> wares) {
        activity.wares = wares;
    }

    public static List<WareBean> getWares(BannerListActivity activity) {
        return activity.wares;
    }

    public static LinearAdapter getAdapter(BannerListActivity activity) {
        return activity.adapter;
    }

    public static View getFooterView(BannerListActivity activity) {
        return activity.footerView;
    }
}
