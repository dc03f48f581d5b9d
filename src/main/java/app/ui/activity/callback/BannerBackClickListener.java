/*
 * Routes clicks from a view bound on BannerListActivity into that activity's onClick. The
 * butterknife base class filters rapid repeat clicks before doClick runs, and the activity picks
 * the action from the view it receives.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.BannerListActivity;
import com.briroza.tjknbpe.main.activity.BannerListActivity_ViewBinding;

public class BannerBackClickListener extends DebouncingOnClickListener {
    public final BannerListActivity activity;

    public BannerBackClickListener(BannerListActivity_ViewBinding binding, BannerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
