/*
 * Receives link details after CouponLinkOpener's permission step and reports them for
 * HomeActivity: it builds a JSON payload, adds the carrier operator, then hands off to
 * HomeIpReportCallback, which fetches the IP and uploads.
 */
package app.ui.activity.callback;

import common.app.support.stats.util.AppHelper;

import com.alibaba.fastjson.JSONObject;
import com.briroza.tjknbpe.main.activity.HomeActivity;

import base.coupon.core.link.CouponLinkOpener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeReportRequest extends CouponLinkOpener.PermissionCallbackListener {

    public final HomeActivity activity;

    public HomeReportRequest(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String sid, String link, String appKey) {
        // obj is filled in stages: these three keys come straight from the arguments, "oper" is
        // added on the main thread and "ip" later by the callback.
        JSONObject obj = new JSONObject();
        obj.put("oririd", sid);
        obj.put("tarrid", link);
        obj.put("appkey", appKey);
        // The Flowable emits no items: subscribeOn runs this block on the main thread, observeOn
        // moves completion to an io thread, and the IP fetch in doOnComplete runs there. Binding
        // to DESTROY disposes the chain, so a destroyed activity never starts the fetch.
        Flowable.create(emitter -> {
            obj.put("oper", AppHelper.getOperator(activity.getApplicationContext()));
            emitter.onComplete();
        }, BackpressureStrategy.LATEST)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> AppHelper.fetchIp(new HomeIpReportCallback(this, obj)))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();
    }
}
