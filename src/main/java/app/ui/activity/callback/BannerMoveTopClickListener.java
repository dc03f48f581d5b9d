/*
 * Forwards clicks from BannerListActivity's move-to-top view to the activity's onClick. The
 * debouncing base class drops rapid repeat clicks, and the activity decides the action from the
 * view.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.BannerListActivity;
import com.briroza.tjknbpe.main.activity.BannerListActivity_ViewBinding;

public class BannerMoveTopClickListener extends DebouncingOnClickListener {
    public final BannerListActivity activity;

    public BannerMoveTopClickListener(BannerListActivity_ViewBinding binding, BannerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
