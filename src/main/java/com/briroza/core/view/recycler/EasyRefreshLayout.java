/*
 * Adds a load-more trigger to the swipe refresh. The pull gesture calls the listener's onRefresh,
 * and a scroll listener on each RecyclerView child calls onLoadMore when a downward scroll reaches
 * the end of the list. The loadingMore flag allows one load-more request until finishLoadMore
 * clears it, and finishRefresh stops the refresh spinner.
 */
package com.briroza.core.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coupon.core.widget.refresh.LoadMoreModel;

/**
 * Wraps a list: pulling it down refreshes (when enabled), and scrolling to its end asks for the
 * next page once, until finishLoadMore, while the load-more model is COMMON_MODEL.
 */
public class EasyRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * While this is null, onScrolled skips the load-more trigger.
     */
    private OnRefreshLoadListener listener;
    private LoadMoreModel loadMoreModel = LoadMoreModel.COMMON_MODEL;
    private boolean loadingMore;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnablePullToRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setLoadMoreModel(LoadMoreModel model) {
        loadMoreModel = model;
    }

    public void setRefreshListener(OnRefreshLoadListener listener) {
        this.listener = listener;
        // Passing null throws here, because the method reference needs a non-null receiver.
        setOnRefreshListener(listener::onRefresh);
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Listeners go only on RecyclerViews that are direct children after inflation, so a list
        // added later gets none.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // dy > 0 limits the trigger to downward scrolls, and
                        // canScrollVertically(1) being false means the bottom has been reached.
                        // Any model other than COMMON_MODEL turns the trigger off.
                        if (dy > 0 && !loadingMore && listener != null
                                && loadMoreModel == LoadMoreModel.COMMON_MODEL
                                && !recyclerView.canScrollVertically(1)) {
                            // The flag is set before the callback, so scroll events during loading
                            // do not fire a second request.
                            loadingMore = true;
                            listener.onLoadMore();
                        }
                    }
                });
            }
        }
    }
}
