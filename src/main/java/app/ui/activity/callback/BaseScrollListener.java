/*
 * Shows or hides an activity's move-to-top control from how far its RecyclerView has scrolled.
 * onScrolled keeps a running distance on the activity, and onScrollStateChanged compares it with
 * twice the activity's threshold.
 */
package app.ui.activity.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.tjknbpe.main.activity.BaseActivity;

public class BaseScrollListener extends RecyclerView.OnScrollListener {
    public final BaseActivity activity;

    public BaseScrollListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // With a threshold of 300 and a distance of 500, 500 < 600 hides the control, while 700
        // shows it.
        if (BaseActivity.getScrollDistance(activity) < 2 * BaseActivity.getMoveTopThreshold(activity)) {
            activity.hideMoveTop();
        } else {
            activity.showMoveTop();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Downward scrolls give a positive dy and upward scrolls a negative one, so the sum tracks
        // the net offset.
        BaseActivity.setScrollDistance(activity, BaseActivity.getScrollDistance(activity) + dy);
    }
}
