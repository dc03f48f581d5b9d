/*
 * Handles the reply to a banner list request for BannerListActivity. A JSON array is parsed into
 * WareBean items, stored on the activity and shown in its adapter. Failure, error and success
 * paths each end by calling finishRefresh, so the pull-to-refresh indicator is always released.
 */
package app.ui.activity.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.activity.BannerListActivity;

import app.coupon.core.callback.DataCallback;

import java.util.List;

public class BannerListCallback extends DataCallback {

    public final BannerListActivity activity;

    public BannerListCallback(BannerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.showMessage(0,"暂无数据");
        BannerListActivity.finishRefresh(activity);
    }

    @Override
    public void onError() {
        activity.showMessage(1,"网络出错啦!");
        BannerListActivity.finishRefresh(activity);
    }

    @Override
    public void onSuccess(String data) {
        // A blank reply or an empty parsed list leaves the activity's current wares untouched.
        if (!TextUtils.isEmpty(data)) {
            List<WareBean> wareBeans = JSON.parseArray(data, WareBean.class);
            if (wareBeans != null && wareBeans.size() > 0) {
                BannerListActivity.setWares(activity,wareBeans);

                BannerListActivity.getAdapter(activity).setNewData(BannerListActivity.getWares(activity));
                // The footer appears only past four items, so 5 items get a footer and 3 items get
                // none.
                if (BannerListActivity.getWares(activity).size() > 4) {
                    BannerListActivity.getAdapter(activity).setFooterView(BannerListActivity.getFooterView(activity));
                }else{
                    BannerListActivity.getAdapter(activity).removeAllFooterView();
                }
            }
        }
        // This check reads the stored list, not the new reply, so the no-data message appears only
        // when nothing has ever been loaded.
        if (BannerListActivity.getWares(activity) == null || BannerListActivity.getWares(activity).size() <= 0) {
            activity.showMessage(0,"暂无数据");
        }

        //完成刷新
        BannerListActivity.finishRefresh(activity);
    }
}
