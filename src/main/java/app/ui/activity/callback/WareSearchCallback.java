/*
 * Looks up a search keyword for a ware and searches with it. On success the returned keyword is
 * used; on error the ware's own sname is used when it is not blank.
 */
package app.ui.activity.callback;

import android.text.TextUtils;

import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.activity.BaseActivity;

import common.base.text.util.TextBuilder;
import app.coupon.core.callback.ApiCallback;

public class WareSearchCallback extends ApiCallback {
    public final WareBean bean;
    public final BaseActivity activity;

    public WareSearchCallback(BaseActivity activity, WareBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onSuccess(String keyword) {
        BaseActivity.searchByKeyword(activity, keyword);
    }

    @Override
    public void onError() {
        // The built string is discarded.
        TextBuilder.create("-----------------<-2>:onError:查询相似宝贝失败B:")
                .append(bean.getSname())
                .toString();
        // A blank sname ends the error path without any search.
        if (!TextUtils.isEmpty(bean.getSname())) {
            BaseActivity.searchByKeyword(activity, bean.getSname());
        }
    }
}
