/*
 * Fills HomeFragment's banner from a network response. Parsed BannerBean entries are stored, their
 * icons are copied into the fragment's icon list, and the banner view is shown and refreshed. On
 * an error or an empty response, the banner is hidden if the fragment has no icons or no wares. An
 * earlier banner stays only while both icons and wares are present.
 */
package app.ui.fragment.callback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.BannerBean;
import com.briroza.tjknbpe.main.fragment.HomeFragment;

import app.core.callback.NetCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerCallback extends NetCallback {

    public final HomeFragment fragment;

    public HomeBannerCallback(HomeFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onError(Exception e) {
        if (HomeFragment.getBannerIcons(fragment) == null || HomeFragment.getBannerIcons(fragment).size() <= 0
                || HomeFragment.getWares(fragment) == null || HomeFragment.getWares(fragment).size() <= 0) {
            fragment.bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String data) {
        // Parse or update errors are caught and printed, leaving the banner as it was.
        try {
            List<BannerBean> banners = JSON.parseArray(data, BannerBean.class);
            if (banners != null && banners.size() > 0) {
                HomeFragment.setBanners(fragment, banners);
                // The icon list is created once, then cleared and refilled on later loads, so it
                // matches the current banners in order.
                if (HomeFragment.getBannerIcons(fragment) == null) {
                    HomeFragment.setBannerIcons(fragment, new ArrayList<>());
                } else {
                    HomeFragment.getBannerIcons(fragment).clear();
                }
                for (BannerBean b : HomeFragment.getBanners(fragment)) {
                    HomeFragment.getBannerIcons(fragment).add(b.getBicon());
                }

                fragment.bannerView.setVisibility(View.VISIBLE);
                HomeFragment.refreshBanner(fragment);

            } else {
                if (HomeFragment.getBannerIcons(fragment) == null || HomeFragment.getBannerIcons(fragment).size() <= 0
                        || HomeFragment.getWares(fragment) == null || HomeFragment.getWares(fragment).size() <= 0) {
                    fragment.bannerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
