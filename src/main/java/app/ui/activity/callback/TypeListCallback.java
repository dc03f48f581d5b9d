/*
 * Applies materiel pages to TypeActivity's list. Page 1 resets the list, records the load time and
 * finishes the refresh, and later pages append and finish load-more. After either case, the size
 * of the returned page decides whether more pages may load. The page number is read from the
 * activity, not stored here.
 */
package app.ui.activity.callback;

import com.briroza.core.bean.TblmMaterielBean;
import com.briroza.tjknbpe.main.activity.TypeActivity;

import app.coupon.core.widget.refresh.LoadMoreModel;

import java.util.List;

/**
 * 列表数据回调处理
 */
public class TypeListCallback extends TypeActivity.MaterielCallback {

    public final TypeActivity activity;

    public TypeListCallback(TypeActivity activity) {
        // MaterielCallback is an inner class of TypeActivity, so its constructor needs this
        // enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void showMateriel(List<TblmMaterielBean> materielList) {
        if (TypeActivity.getPageIndex(activity) == 1) {//显示最新数据
            if (materielList != null && materielList.size() > 0) {
                // An empty first page keeps the previous list, which is then handed to the adapter
                // again.
                TypeActivity.setMaterielList(activity, materielList);
            } else {
                activity.showMessage(0, "暂无数据");
            }
            TypeActivity.getAdapter(activity).setNewData(TypeActivity.getMaterielList(activity));

            //更新刷新时间
            TypeActivity.setLastLoadTime(activity, System.currentTimeMillis());
            //完成刷新
            activity.mRefreshLayout.finishRefresh();
        } else {
            if (materielList != null && materielList.size() > 0) {
                TypeActivity.getMaterielList(activity).addAll(materielList);
                TypeActivity.getAdapter(activity).notifyDataSetChanged();
            }
            activity.mRefreshLayout.finishLoadMore();
        }
        // The page size is 30: 30 items keep load-more on, 10 items stop it and add the footer
        // since 10 > 4, and 2 items remove the footer.
        if (materielList == null || materielList.size() < 30) {
            //没有更多数据了
            TypeActivity.getAdapter(activity).setEnableLoadMore(false);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
            if (materielList != null && materielList.size() > 4) {
                TypeActivity.getAdapter(activity).setFooterView(TypeActivity.getFooterView(activity));
            } else {
                TypeActivity.getAdapter(activity).removeAllFooterView();
            }
        } else {
            //还有数据
            TypeActivity.getAdapter(activity).setEnableLoadMore(true);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreModel.COMMON_MODEL);
        }
    }

    @Override
    public void onError() {
        activity.showMessage(1, "网络出错啦!");
        // Both indicators are finished because the failing request could be either a refresh or a
        // load-more.
        activity.mRefreshLayout.finishRefresh();
        activity.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onFailure(Exception e) {
        // Only a failed first page disables load-more, updates the load time and shows a message.
        // Every failure stops the load-more indicator.
        int pageId = TypeActivity.getPageIndex(activity);
        if (pageId == 1) {
            //禁止加载更多
            TypeActivity.getAdapter(activity).setEnableLoadMore(false);
            //如果第一页失败,计算刷新时间,完成刷新
            TypeActivity.setLastLoadTime(activity, System.currentTimeMillis());
            activity.mRefreshLayout.finishRefresh();
            activity.showMessage(0, "获取宝贝信息失败");
        }
        activity.mRefreshLayout.finishLoadMore();
    }
}
