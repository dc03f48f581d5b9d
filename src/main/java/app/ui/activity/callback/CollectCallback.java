/*
 * Receives the favorites query result for CollectActivity, stores it through the activity's static
 * accessors and pushes the stored list into the activity's adapter.
 */
package app.ui.activity.callback;

import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.activity.CollectActivity;

import base.coupon.core.model.QueryCallback;

import java.util.ArrayList;
import java.util.List;

public class CollectCallback extends QueryCallback<WareBean> {
    public final CollectActivity activity;

    public CollectCallback(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public void onList(List<WareBean> data) {
        // A null or empty result is replaced by a fresh empty list, so the adapter is never handed
        // null, and the no-favorites message is shown.
        if (data != null && data.size() > 0) {
            CollectActivity.setWares(activity, data);
        } else {
            CollectActivity.setWares(activity, new ArrayList<>());
            activity.showMessage(0, "没有收藏的宝贝");
        }
        CollectActivity.getAdapter(activity).setNewData(CollectActivity.getWares(activity));
    }
}
