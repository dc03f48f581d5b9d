/*
 * Prefetches banner images while SplashActivity is showing. The JSON reply is parsed into
 * BannerBean items, and a load is started for each item that has a non-blank icon URL.
 */
package app.ui.activity.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.BannerBean;
import com.briroza.tjknbpe.main.activity.SplashActivity;

import app.media.image.ImageLoader;
import app.coupon.core.callback.DataCallback;

import java.util.List;

public class BannerPreloadCallback extends DataCallback {

    public final SplashActivity activity;

    public BannerPreloadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        if (TextUtils.isEmpty(data)){
            return;
        }
        List<BannerBean> banners = JSON.parseArray(data, BannerBean.class);
        if (banners != null && banners.size() > 0) {
            for (BannerBean bean : banners) {
                // Items with a blank icon are skipped one by one, so the other items still load.
                if (!TextUtils.isEmpty(bean.getBicon())) {
                    //预下载banner
                    ImageLoader.with(activity.getApplicationContext())
                            .load(bean.getBicon());
                }
            }
        }
    }
}
