/*
 * Applies paged MaterielFragment results. Page 1 replaces the list and ends the refresh, while
 * later pages append and end the load-more. A page of 30 or more items enables further loading,
 * and a shorter page disables it. The fragment's getPage picks the path, so it must hold the
 * requested page number when this callback fires.
 */
package app.ui.fragment.callback;

import com.briroza.core.bean.TblmMaterielBean;
import com.briroza.tjknbpe.main.fragment.MaterielFragment;

import app.coupon.core.widget.refresh.LoadMoreModel;

import java.util.List;

public class MaterielLoadCallback extends MaterielFragment.LoadCallback {

    public final MaterielFragment fragment;

    public MaterielLoadCallback(MaterielFragment fragment) {
        // fragment.super() binds the inner LoadCallback superclass to this fragment instance, as
        // Java requires for a subclass of an inner class.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onNetworkError() {
        fragment.showState(1, "网络出错啦!");
    }

    @Override
    public void onError(Exception e) {
        // Only a failed first page changes the list state; a failed later page just stops the
        // load-more indicator.
        if (MaterielFragment.getPage(fragment) == 1) {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(false);
            MaterielFragment.setLastRefreshTime(fragment, System.currentTimeMillis());
            fragment.mRefreshLayout.finishRefresh();
            fragment.showState(0, "获取宝贝信息失败");
        }
        fragment.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<TblmMaterielBean> wares) {
        // An empty first page keeps the previous wares in the adapter but shows the no-data state.
        if (MaterielFragment.getPage(fragment) == 1) {
            if (wares != null && wares.size() > 0) {
                MaterielFragment.setWares(fragment, wares);
            } else {
                fragment.showState(0, "暂无数据");
            }
            MaterielFragment.getAdapter(fragment).setNewData(MaterielFragment.getWares(fragment));
            MaterielFragment.setLastRefreshTime(fragment, System.currentTimeMillis());
            fragment.mRefreshLayout.finishRefresh();
        } else {
            if (wares != null && wares.size() > 0) {
                // Appending relies on the fragment already holding a list from page 1.
                MaterielFragment.getWares(fragment).addAll(wares);
                MaterielFragment.getAdapter(fragment).notifyDataSetChanged();
            }
            fragment.mRefreshLayout.finishLoadMore();
        }
        // Example: a page of 30 keeps loading on; 12 stops loading and sets the footer; 3 stops
        // loading and removes it.
        if (wares != null && wares.size() >= 30) {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(true);
            fragment.mRefreshLayout.setLoadMoreModel(LoadMoreModel.COMMON_MODEL);
        } else {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(false);
            fragment.mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
            if (wares != null && wares.size() > 4) {
                MaterielFragment.getAdapter(fragment).setFooterView(MaterielFragment.getFooterView(fragment));
            } else {
                MaterielFragment.getAdapter(fragment).removeAllFooterView();
            }
        }
        // The footer is finally set again by the size of the whole list. For example, 3 new items
        // on top of 30 existing are first stripped of the footer, and then it is set here.
        if (MaterielFragment.getWares(fragment).size() > 4) {
            MaterielFragment.getAdapter(fragment).setFooterView(MaterielFragment.getFooterView(fragment));
        } else {
            MaterielFragment.getAdapter(fragment).removeAllFooterView();
        }
    }
}
