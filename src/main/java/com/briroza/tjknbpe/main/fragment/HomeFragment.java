/*
 * Home page: a search box, a looping banner pager and a two-column grid of recommended wares, with
 * pull to refresh but no load-more. Wares passed in the arguments as JSON are shown at once;
 * otherwise loadData shows the loading state and requests the recommended category. The search,
 * banner and data callbacks receive the fragment itself. The static accessors expose its private
 * banner, ware, adapter and footer state, plus the refresh calls. showTitleBar and hideTitleBar
 * swap the title bar for a move-to-top button.
 */
package com.briroza.tjknbpe.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.BannerBean;
import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.core.view.slider.CircleIndicator;
import com.briroza.core.view.slider.LoopViewPager;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.activity.BannerListActivity;
import com.briroza.tjknbpe.main.activity.BaseActivity;
import com.briroza.tjknbpe.main.activity.H5PageActivity;
import com.briroza.tjknbpe.main.activity.MessageActivity;
import com.briroza.tjknbpe.main.activity.SearchActivity;
import com.briroza.tjknbpe.main.adapter.AnimationAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.model.TextResources;
import app.coupon.core.widget.refresh.LoadMoreModel;
import app.ui.activity.callback.WareClickHandler;
import app.ui.fragment.callback.HomeBannerCallback;
import app.ui.fragment.callback.HomeDataCallback;
import app.ui.fragment.callback.HomeSearchCallback;
import common.app.support.stats.util.AppHelper;

/**
 * 首页推荐：搜索框、轮播图和推荐商品列表
 */
public class HomeFragment extends BaseFragment implements EasyRefreshLayout.OnRefreshLoadListener {

    public View titleBar;
    public TextView mSearch;
    public View unreadDot;
    public View moveTop;
    public View bannerView;
    public LoopViewPager bannerPager;
    public CircleIndicator indicator;
    public EasyRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;

    public int width;
    /**
     * Kept so that a call to setUnreadVisible made before the view exists is applied when initView
     * runs.
     */
    private boolean unreadVisible;
    /**
     * Images shown by the banner pager, index-aligned with banners: a tap on image i opens banners
     * entry i.
     */
    private List<String> bannerIcons;
    private List<BannerBean> banners;
    private List<WareBean> wares = new ArrayList<>();
    private AnimationAdapter adapter;
    private View footerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        width = getResources().getDisplayMetrics().widthPixels;
        // The wares the splash fetched are shown first.
        String data = getArguments() == null ? null : getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            // Replaces the initial empty list, so the adapter built in initView starts with these
            // wares and loadData skips the first request.
            wares = JSON.parseArray(data, WareBean.class);
        }
    }

    @Override
    public void initView() {
        adapter = new AnimationAdapter(R.layout.layout_recycler_list, wares);
        View emptyView = createEmptyView(mRecyclerView);
        adapter.setEmptyView(emptyView);
        footerView = getLayoutInflater().inflate(R.layout.layout_list_footer, null);
        // The footer is added only when there are more than four wares; with four or fewer (two
        // grid rows) it is left off.
        if (wares.size() > 4) {
            adapter.setFooterView(footerView);
        }
        // The lambda reads the wares field at click time, so position indexes whatever list the
        // field holds then.
        adapter.setOnItemChildClickListener((a, view, position) ->
                new WareClickHandler((BaseActivity) getActivity(), wares.get(position)).onWareClick(wares.get(position)));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        // NONE turns off load-more on the refresh layout, and onLoadMore is empty.
        mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
        mRefreshLayout.setRefreshListener(this);
        bannerPager.setAdapter(new BannerAdapter());
        indicator.setViewPager(bannerPager);
        // Applies any unread state set before the dot was bound.
        setUnreadVisible(unreadVisible);
    }

    @Override
    public void loadData() {
        // The search hint and the banners are requested on every loadData, whether or not wares
        // came in the arguments.
        AppHelper.requestSearchHint(new HomeSearchCallback(this));
        AppHelper.requestBanners(new HomeBannerCallback(this));
        // Only when no wares were passed in: the empty view shows the loading state (2) and the
        // first refresh starts.
        if (wares.isEmpty()) {
            showState(2, "加载中...");
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The first load and pull to refresh request the same category; HomeDataCallback receives
        // this fragment to apply the result.
        AppHelper.requestCategory(TextResources.get("推荐"), new HomeDataCallback(this));
    }

    @Override
    public void onLoadMore() {
    }

    public void click(View v) {
        if (v.getId() == R.id.home_search) {
            startActivity(new Intent(getContext(), SearchActivity.class));
        } else if (v.getId() == R.id.home_msg) {
            // Started through the activity, so the result for request code 456 reaches the
            // activity's onActivityResult, not this fragment's.
            getActivity().startActivityForResult(new Intent(getContext(), MessageActivity.class), 456);
        } else if (v.getId() == R.id.home_move_top) {
            // Jumps to the top without animation, zeroes the stored scroll distance to match, and
            // brings the title bar back.
            mRecyclerView.scrollToPosition(0);
            setScrollDistance(this, 0);
            showTitleBar();
        }
    }

    public void setUnreadVisible(boolean visible) {
        unreadVisible = visible;
        // The dot is null before binding and after unbinding; the value is still stored for
        // initView to apply.
        if (unreadDot != null) {
            unreadDot.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showTitleBar() {
        // In these two methods the title bar and the move-to-top button never show together: one
        // is gone whenever the other is visible.
        titleBar.setVisibility(View.VISIBLE);
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
        moveTop.setVisibility(View.VISIBLE);
    }

    /** A banner of type 0 opens its page, any other its list of wares. */
    public void openBanner(BannerBean banner) {
        Intent intent;
        if (banner.getBtype() == 0) {
            intent = new Intent(getContext(), H5PageActivity.class);
            intent.putExtra("title", banner.getBname());
            intent.putExtra("link", banner.getLinks());
        } else {
            intent = new Intent(getContext(), BannerListActivity.class);
            intent.putExtra("title", banner.getBname());
            intent.putExtra("shops", banner.getShops());
        }
        startActivity(intent);
    }

    /**
     * The accessors do no copying, so callers share the same list objects as the fragment.
     */
    public static List getBannerIcons(HomeFragment fragment) {
        return fragment.bannerIcons;
    }

    public static void setBannerIcons(HomeFragment fragment, List bannerIcons) {
        fragment.bannerIcons = bannerIcons;
    }

    public static List<BannerBean> getBanners(HomeFragment fragment) {
        return fragment.banners;
    }

    public static void setBanners(HomeFragment fragment, List<BannerBean> banners) {
        fragment.banners = banners;
    }

    public static void refreshBanner(HomeFragment fragment) {
        // notifyDataSetChanged makes the pager read getCount again after new banner lists are set;
        // setCurrentItem with false jumps to the first banner without a scroll animation.
        fragment.bannerPager.getAdapter().notifyDataSetChanged();
        fragment.bannerPager.setCurrentItem(0, false);
    }

    public static List getWares(HomeFragment fragment) {
        return fragment.wares;
    }

    public static void setWares(HomeFragment fragment, List<WareBean> wares) {
        fragment.wares = wares;
    }

    public static AnimationAdapter getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    public static View getFooterView(HomeFragment fragment) {
        return fragment.footerView;
    }

    public static void finishRefresh(HomeFragment fragment) {
        fragment.mRefreshLayout.finishRefresh();
    }

    /** One image a banner; a tapped image opens its banner. */
    public class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Zero while no icon list has been set, so the pager stays empty until setBannerIcons
            // supplies one and refreshBanner is called.
            return bannerIcons == null ? 0 : bannerIcons.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AppHelper.loadImage(container.getContext(), bannerIcons.get(position), image);
            // The click lambda captures position, so banners must hold an entry at every index
            // that bannerIcons has.
            image.setOnClickListener(v -> openBanner(banners.get(position)));
            // The page must add itself to the container. destroyItem removes that same view, and
            // isViewFromObject compares by identity because the view is its own key object.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
