/*
 * Base for the app's fragments. onCreateView inflates the layout named by getLayoutId, binds its
 * views to this fragment's fields, and sets scrollThreshold to half the screen height. It then
 * calls initData, initView and loadData in that order, so subclasses can use bound views in all
 * three. The shared scroll listener and the title-bar hooks let subclasses react to scrolling.
 * createEmptyView must run before showState, because it sets the loading fields that showState
 * writes to.
 */
package com.briroza.tjknbpe.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.activity.BaseActivity;

import app.ui.fragment.callback.FragmentScrollListener;

/**
 * 页面碎片基类：加载布局、绑定控件，再按顺序执行初始化方法
 */
public abstract class BaseFragment extends Fragment {

    /** Hides the title bar once the list is scrolled past twice scrollThreshold. */
    public RecyclerView.OnScrollListener scrollListener = new FragmentScrollListener(this);

    public TextView loadingText;

    public View loadingView;

    public int scrollThreshold;

    private int scrollDistance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Example: a screen 1920 pixels high gives a threshold of 960.
        scrollThreshold = getResources().getDisplayMetrics().heightPixels / 2;
        initData();
        initView();
        loadData();
        return view;
    }

    public abstract int getLayoutId();

    public void initData() {
    }

    public void initView() {
    }

    public void loadData() {
    }

    public void showTitleBar() {
    }

    public void hideTitleBar() {
    }

    /** The list's empty view, whose text and progress show the state. */
    public View createEmptyView(RecyclerView list) {
        // The list's parent only supplies layout params; the view is not attached here, and
        // callers hand it to their adapter as its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_refresh_empty, (ViewGroup) list.getParent(), false);
        loadingText = emptyView.findViewById(R.id.fragment_page_empty_text);
        loadingView = emptyView.findViewById(R.id.fragment_page_empty_loading);
        return emptyView;
    }

    /** State of the list's empty view: 0 no data, 1 network error, 2 loading. */
    public void showState(int state, String text) {
        BaseActivity.displayState(loadingText, loadingView, state, text);
    }

    /**
     * Static accessors give other classes the private scroll distance; HomeFragment sets it to 0
     * when it jumps back to the top.
     */
    public static int getScrollDistance(BaseFragment fragment) {
        return fragment.scrollDistance;
    }

    public static void setScrollDistance(BaseFragment fragment, int distance) {
        fragment.scrollDistance = distance;
    }
}
