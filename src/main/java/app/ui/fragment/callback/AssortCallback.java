/*
 * Loads AssortFragment's ware list from a network response. The JSON text is parsed into WareBean
 * objects, stored in the fragment and given to its adapter, with a footer only for longer lists.
 * Network errors and failures set the fragment's state view instead.
 */
package app.ui.fragment.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.fragment.AssortFragment;

import common.app.support.stats.util.AppHelper;
import app.core.callback.NetCallback;

public class AssortCallback extends NetCallback {

    public final AssortFragment fragment;

    public AssortCallback(AssortFragment assortFragment) {
        this.fragment = assortFragment;
    }

    @Override
    public void onNetworkError() {
        fragment.showState(1, "网络出错啦!");
    }

    @Override
    public void onFailure(int code, String message) {
        // With a working network a failure is shown as no data; without one it is shown as a
        // network error, the same as onNetworkError.
        if (AppHelper.isNetworkAvailable(fragment.getContext())) {
            fragment.showState(0, "暂无数据");
        } else {
            fragment.showState(1, "网络出错啦!");
        }
    }

    @Override
    public void onSuccess(String data) {
        // Empty response text leaves the fragment unchanged and shows no state message.
        if (!TextUtils.isEmpty(data)) {
            AssortFragment.setWares(fragment, JSON.parseArray(data, WareBean.class));
            if (AssortFragment.getWares(fragment) != null && AssortFragment.getWares(fragment).size() > 0) {
                AssortFragment.getAdapter(fragment).setNewData(AssortFragment.getWares(fragment));
                // Example: 5 wares get the footer view, while 4 or fewer have all footers removed.
                if (AssortFragment.getWares(fragment).size() > 4) {
                    AssortFragment.getAdapter(fragment).setFooterView(AssortFragment.getFooterView(fragment));
                } else {
                    AssortFragment.getAdapter(fragment).removeAllFooterView();
                }
            } else {
                fragment.showState(0, "暂无数据");
            }
        }
    }
}
