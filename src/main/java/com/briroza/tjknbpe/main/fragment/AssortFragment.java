/*
 * Shows the goods of one category, whose name arrives as the category argument set by newInstance.
 * loadData shows a loading state and requests the category with AssortCallback. Pull-to-refresh
 * requests it again with AssortRefreshCallback and the current time. Load-more is switched off, so
 * the list comes only from those requests. The static helpers let outside code swap the list,
 * reach the adapter and footer, and end the refresh; moveTop scrolls back to the top.
 */
package com.briroza.tjknbpe.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.activity.BaseActivity;
import com.briroza.tjknbpe.main.adapter.LinearAdapter;

import java.util.ArrayList;
import java.util.List;

import app.coupon.core.widget.refresh.LoadMoreModel;
import app.ui.activity.callback.WareClickHandler;
import app.ui.fragment.callback.AssortCallback;
import app.ui.fragment.callback.AssortRefreshCallback;
import common.app.support.stats.util.AppHelper;

/**
 * 分类页的一个分类：该分类的商品列表
 */
public class AssortFragment extends BaseFragment implements EasyRefreshLayout.OnRefreshLoadListener {

    public EasyRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public View moveTop;

    private String category;
    /**
     * The adapter keeps the list object it was built with, so after setWares the adapter must be
     * handed the new list too. Row clicks read this field.
     */
    private List<WareBean> wares = new ArrayList<>();
    private LinearAdapter adapter;
    private View footerView;

    public static AssortFragment newInstance(String category) {
        AssortFragment fragment = new AssortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_assort;
    }

    @Override
    public void initData() {
        // getArguments is only non-null when the fragment was given a bundle, as newInstance does.
        category = getArguments().getString("category");
    }

    @Override
    public void initView() {
        adapter = new LinearAdapter(R.layout.layout_recycler_linear, wares);
        View emptyView = createEmptyView(mRecyclerView);
        adapter.setEmptyView(emptyView);
        // Inflated with no parent so it can be attached to the adapter later; it is not added
        // here.
        footerView = getLayoutInflater().inflate(R.layout.layout_list_footer, null);
        // position indexes wares, so this field and the adapter's data must line up.
        adapter.setOnItemChildClickListener((a, view, position) ->
                new WareClickHandler((BaseActivity) getActivity(), wares.get(position)).onWareClick(wares.get(position)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        // NONE disables paging, which is why onLoadMore does nothing.
        mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
        mRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void loadData() {
        showState(2, "加载中...");
        AppHelper.requestCategory(category, new AssortCallback(this));
    }

    @Override
    public void onRefresh() {
        // The time is taken when the refresh starts and handed to the callback.
        AppHelper.requestCategory(category, new AssortRefreshCallback(this, System.currentTimeMillis()));
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * The stored scroll distance is reset to 0 along with the scroll, so scroll tracking starts
     * again from the top; showTitleBar then hides the button.
     */
    public void onClick(View v) {
        mRecyclerView.scrollToPosition(0);
        setScrollDistance(this, 0);
        showTitleBar();
    }

    /**
     * Here the title-bar hooks only toggle the back-to-top view: hidden while the bar shows, shown
     * when it hides.
     */
    @Override
    public void showTitleBar() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void hideTitleBar() {
        moveTop.setVisibility(View.VISIBLE);
    }

    public static List getWares(AssortFragment fragment) {
        return fragment.wares;
    }

    public static void setWares(AssortFragment fragment, List<WareBean> wares) {
        fragment.wares = wares;
    }

    public static LinearAdapter getAdapter(AssortFragment fragment) {
        return fragment.adapter;
    }

    public static View getFooterView(AssortFragment fragment) {
        return fragment.footerView;
    }

    public static void finishRefresh(AssortFragment fragment) {
        fragment.mRefreshLayout.finishRefresh();
    }
}
