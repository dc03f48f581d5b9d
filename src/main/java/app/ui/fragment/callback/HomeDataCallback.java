/*
 * Loads HomeFragment's ware list from a network response, stores it, hands it to the adapter and
 * sets the footer for lists longer than four items. Errors set the state view according to network
 * availability. Both onError and onSuccess end the refresh.
 */
package app.ui.fragment.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.fragment.HomeFragment;

import common.app.support.stats.util.AppHelper;
import app.core.callback.NetCallback;

import java.util.List;

public class HomeDataCallback extends NetCallback {

    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onNetworkError() {
        fragment.showState(1, "网络出错啦!");
    }

    @Override
    public void onError(Exception e) {
        if (AppHelper.isNetworkAvailable(fragment.getContext())) {
            fragment.showState(0, "暂无数据");
        } else {
            fragment.showState(1, "网络出错啦!");
        }
        HomeFragment.finishRefresh(fragment);
    }

    @Override
    public void onSuccess(String data) {
        // Empty text or an empty parsed list keeps the current wares and shows no state message;
        // the refresh still finishes below.
        if (!TextUtils.isEmpty(data)) {
            List<WareBean> wareBeans = JSON.parseArray(data, WareBean.class);
            if (wareBeans != null && wareBeans.size() > 0) {
                HomeFragment.setWares(fragment, wareBeans);
                HomeFragment.getAdapter(fragment).setNewData(HomeFragment.getWares(fragment));
                // Example: 5 wares get the footer view, while 4 have all footers removed.
                if (HomeFragment.getWares(fragment).size() > 4) {
                    HomeFragment.getAdapter(fragment).setFooterView(HomeFragment.getFooterView(fragment));
                } else {
                    HomeFragment.getAdapter(fragment).removeAllFooterView();
                }
            }
        }
        HomeFragment.finishRefresh(fragment);
    }
}
