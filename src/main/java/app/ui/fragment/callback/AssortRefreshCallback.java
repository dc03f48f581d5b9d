/*
 * Handles a pull-to-refresh response for AssortFragment. Its ware list is replaced only when the
 * response parses to a non-empty list, and the refresh is ended on every success or failure path.
 */
package app.ui.fragment.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.fragment.AssortFragment;

import common.app.support.stats.util.AppHelper;
import app.core.callback.NetCallback;
import common.core.base.util.ScreenUtil;

import java.util.List;

public class AssortRefreshCallback extends NetCallback {

    public final AssortFragment fragment;
    public final long startTime;

    public AssortRefreshCallback(AssortFragment assortFragment, long startTime) {
        this.fragment = assortFragment;
        this.startTime = startTime;
    }

    @Override
    public void onFailure(int code, String message) {
        // A failure always ends the refresh; the toast appears only when the network is
        // unavailable.
        AssortFragment.finishRefresh(fragment);
        if (!AppHelper.isNetworkAvailable(fragment.getContext())) {
            ScreenUtil.showToast("网络连接失败");
        }
    }

    @Override
    public void onSuccess(String data) {
        // Empty text or an empty parsed list keeps the current wares on screen.
        if (!TextUtils.isEmpty(data)) {
            List<WareBean> wareBeans = JSON.parseArray(data, WareBean.class);
            if (wareBeans != null && wareBeans.size() > 0) {
                AssortFragment.setWares(fragment, wareBeans);
                AssortFragment.getAdapter(fragment).setNewData(AssortFragment.getWares(fragment));
            }
        }
        long currentTime = System.currentTimeMillis();
        // If less than 3000 ms have passed since startTime, finishing waits for
        // ScreenUtil.timer(2) to complete. A reply after 1200 ms is delayed, while one after 3500
        // ms ends the refresh at once.
        if (currentTime - startTime < 3000) {
            ScreenUtil.timer(2)
                    .doOnComplete(() -> AssortFragment.finishRefresh(fragment))
                    .subscribe();
        } else {
            AssortFragment.finishRefresh(fragment);
        }
    }
}
