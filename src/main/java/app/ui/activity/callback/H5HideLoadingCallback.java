package app.ui.activity.callback;

import android.view.View;

import app.coupon.core.timer.BaseCallback;

/**
 * When the countdown finishes, hides the loading cover and the progress bar.
 */
public class H5HideLoadingCallback extends BaseCallback {

    public final H5WebViewClient owner;

    public H5HideLoadingCallback(H5WebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.activity.mLoading.setVisibility(View.GONE);
        owner.activity.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onTick(Object value) {
    }

}
