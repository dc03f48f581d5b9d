/*
 * Runs when a BaseCallback timer finishes for DetailActivity: it hides the loading view, then
 * opens the goods item's link, chosen by its coupon value.
 */
package app.ui.activity.callback;

import com.briroza.tjknbpe.main.activity.DetailActivity;

import base.coupon.core.link.CouponLinkOpener;
import app.coupon.core.timer.BaseCallback;

public class OpenDetailLinkCallback extends BaseCallback {

    public final DetailActivity activity;

    public OpenDetailLinkCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        DetailActivity.hideLoading(activity);
        // A coupon above zero opens cllink and anything else opens sllink; for example, 5.0 picks
        // cllink and 0.0 picks sllink.
        if (DetailActivity.getGoods(activity).getCoupon() > 0.f) {
            CouponLinkOpener.open(activity.getApplicationContext(), DetailActivity.getGoods(activity).getCllink());
        } else {
            CouponLinkOpener.open(activity.getApplicationContext(), DetailActivity.getGoods(activity).getSllink());
        }
    }

    /**
     * Ticks are ignored; only completion acts.
     */
    @Override
    public void onTick(Object value) {
    }

}
