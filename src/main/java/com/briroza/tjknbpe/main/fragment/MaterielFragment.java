/*
 * Shows one materiel type's wares in a two-column grid with pull to refresh. The type id comes
 * from the arguments set by newInstance. Each load asks AppHelper for page number page with 30
 * items and gives the reply to MaterielLoadCallback along with this fragment. Refreshes within ten
 * seconds of the last recorded load are skipped while items are shown. Tapping an item opens the
 * detail page with the item converted to a ware as JSON, and scrolling far down shows a
 * move-to-top button.
 */
package com.briroza.tjknbpe.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.bean.TblmMaterielBean;
import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.activity.DetailActivity;
import com.briroza.tjknbpe.main.activity.TypeActivity;
import com.briroza.tjknbpe.main.adapter.TypeAdapter;

import app.coupon.core.callback.DataCallback;
import app.coupon.core.widget.refresh.LoadMoreModel;
import app.ui.fragment.callback.MaterielLoadCallback;
import common.app.support.stats.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型专区-一个物料类型的商品列表
 */
public class MaterielFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,
        EasyRefreshLayout.OnRefreshLoadListener {

    public EasyRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    public FrameLayout moveTop;

    /**
     * Set only from the arguments, so the fragment must be created through newInstance, or
     * getArguments is null in initData.
     */
    public String materielId;

    public List<TblmMaterielBean> wares = new ArrayList<>();

    public TypeAdapter adapter;

    public View footerView;

    /**
     * One-based page number: onRefresh resets it to 1, and onLoadMore increments it before
     * loading.
     */
    public int page = 1;

    /**
     * Zero until setLastRefreshTime is called, so the first refresh always passes the ten-second
     * check.
     */
    public long lastRefreshTime;

    public static Fragment newInstance(String type) {
        MaterielFragment fragment = new MaterielFragment();
        Bundle args = new Bundle();
        args.putString("materiel_id", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materiel;
    }

    @Override
    public void initData() {
        materielId = getArguments().getString("materiel_id");
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        View emptyView = createEmptyView(mRecyclerView);
        // Valid right after createEmptyView, which sets the fields showState writes to; 2 is the
        // loading state.
        showState(2, "数据加载中");
        footerView = getLayoutInflater().inflate(R.layout.layout_list_footer, null);

        adapter = new TypeAdapter(R.layout.layout_recycler_type, wares);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(emptyView);
        // Load-more is turned off both on the adapter and on the refresh layout.
        adapter.setEnableLoadMore(false);
        mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setRefreshListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void loadData() {
        AppHelper.requestMateriel(materielId, page, 30, new MaterielLoadCallback(this));
    }

    @Override
    public void onRefresh() {
        // Within 10 seconds of the last load, with items showing, the list is kept.
        if (System.currentTimeMillis() - lastRefreshTime < 10000L && wares.size() > 0) {
            mRefreshLayout.finishRefresh();
            return;
        }
        // A refresh that passes the check always restarts from the first page.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // page advances before the request, so loadData asks for the next page.
        page++;
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // The item is converted to a WareBean and passed as JSON under "data"; position indexes
        // the current wares field.
        intent.putExtra("data", JSON.toJSONString(TypeActivity.toWareBean(wares.get(position))));
        startActivity(intent);
    }

    /**
     * The list scrolled far down: the move-to-top button shows.
     */
    @Override
    public void hideTitleBar() {
        moveTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitleBar() {
        moveTop.setVisibility(View.GONE);
    }

    /**
     * Hides the button first, then scrolls the list back to the top with animation.
     */
    public void onClick(View v) {
        showTitleBar();
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * 物料数据回调：回复数据解析为物料列表
     */
    public class LoadCallback extends DataCallback {

        /**
         * Parses the reply as a list of TblmMaterielBean and hands it to the list overload, which
         * does nothing unless overridden.
         */
        @Override
        public void onSuccess(String data) {
            onSuccess(JSON.parseArray(data, TblmMaterielBean.class));
        }

        public void onSuccess(List<TblmMaterielBean> wares) {
        }

        /**
         * The no-argument error goes to onNetworkError, and onFailure forwards its exception to
         * onError(Exception); both targets are empty here.
         */
        @Override
        public void onError() {
            onNetworkError();
        }

        @Override
        public void onFailure(Exception e) {
            onError(e);
        }

        @Override
        public void onError(Exception e) {
        }

        public void onNetworkError() {
        }
    }

    /**
     * Static accessors for other classes; setWares replaces the field that onRefresh and
     * onItemChildClick read.
     */
    public static int getPage(MaterielFragment fragment) {
        return fragment.page;
    }

    public static TypeAdapter getAdapter(MaterielFragment fragment) {
        return fragment.adapter;
    }

    public static void setLastRefreshTime(MaterielFragment fragment, long lastRefreshTime) {
        fragment.lastRefreshTime = lastRefreshTime;
    }

    public static void setWares(MaterielFragment fragment, List<TblmMaterielBean> wares) {
        fragment.wares = wares;
    }

    public static List<TblmMaterielBean> getWares(MaterielFragment fragment) {
        return fragment.wares;
    }

    public static View getFooterView(MaterielFragment fragment) {
        return fragment.footerView;
    }
}
