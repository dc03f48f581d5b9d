/*
 * Applies one page of search results to SearchActivity. Page 1 replaces the stored list, and later
 * pages append to it. After either case, the size of the returned page decides whether load-more
 * stays enabled and whether a footer is shown. The page number is fixed per callback, so each
 * request needs its own instance.
 */
package app.ui.activity.callback;

import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.activity.SearchActivity;

import app.coupon.core.callback.ApiCallback;
import app.coupon.core.widget.refresh.LoadMoreModel;

import java.util.List;

public class SearchPageCallback extends ApiCallback {
    public final SearchActivity activity;
    public final int page;

    public SearchPageCallback(SearchActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(List<WareBean> wareBeans) {
        // Page 1 replaces the list outright, even with null or empty results, which clears earlier
        // results.
        if (page == 1) {
            SearchActivity.setWares(activity, wareBeans);
            if (SearchActivity.getWares(activity) != null && SearchActivity.getWares(activity).size() > 0) {
                SearchActivity.setHistoryVisibility(activity,true);
            } else {
                // An empty first page shows the not-found message and hides the history area.
                activity.showMessage(0, "没有找到您要的宝贝");
                SearchActivity.setHistoryVisibility(activity,false);
            }
            SearchActivity.setRefreshing(activity, true);
            // setRefreshing runs before the adapter gets the new list.
            SearchActivity.getAdapter(activity).setNewData(SearchActivity.getWares(activity));
        } else {
            // Later pages with no items leave the list alone but still finish the load-more
            // indicator.
            if (wareBeans != null && wareBeans.size() > 0) {
                SearchActivity.getWares(activity).addAll(wareBeans);
                SearchActivity.getAdapter(activity).notifyDataSetChanged();
            }
            activity.mRefreshLayout.finishLoadMore();
        }

        // A page under 30 items is treated as the last. For example, 12 items disable load-more
        // and add the footer because 12 > 4, 3 items remove the footer, and exactly 30 keeps
        // load-more on.
        if (wareBeans == null || wareBeans.size() < 30) {
            //没有更多数据了
            SearchActivity.getAdapter(activity).setEnableLoadMore(false);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
            if (wareBeans != null && wareBeans.size() > 4) {
                SearchActivity.getAdapter(activity).setFooterView(SearchActivity.getFooterView(activity));
            } else {
                SearchActivity.getAdapter(activity).removeAllFooterView();
            }
        } else {
            //还有数据
            SearchActivity.getAdapter(activity).setEnableLoadMore(true);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreModel.COMMON_MODEL);
        }
    }

    @Override
    public void onError() {
        // A failed first page disables load-more, while a failed later page only stops its
        // indicator.
        if (page == 1) {
            //禁止加载更多
            SearchActivity.getAdapter(activity).setEnableLoadMore(false);
        } else {
            activity.mRefreshLayout.finishLoadMore();
        }
        //恢复刷新状态
        SearchActivity.setHistoryVisibility(activity,true);
        SearchActivity.setRefreshing(activity, true);
        SearchActivity.setSoftInputVisible(activity, false);
    }

    @Override
    public void onProgress(int progress) {
        // Only the first page hides the soft keyboard while loading.
        if (page == 1) {
            SearchActivity.setSoftInputVisible(activity, false);
        }
    }

    @Override
    public void onNetworkError() {
        // Only a message is shown; the refresh and load-more state stay as they were.
        activity.showMessage(1, "网络不给力哦~");
    }
}
