/*
 * Ends TbParserActivity's wait when its timer finishes by hiding the loading view. Ticks do
 * nothing.
 */
package app.ui.activity.callback;

import com.briroza.tjknbpe.main.activity.TbParserActivity;

import app.coupon.core.timer.BaseCallback;

public class TbParserCallback extends BaseCallback {

    public final TbParserActivity activity;

    public TbParserCallback(TbParserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(Object obj) {
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
