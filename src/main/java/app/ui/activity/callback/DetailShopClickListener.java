/*
 * Forwards debounced clicks on a DetailActivity view to the activity's own onClick handler.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.DetailActivity;
import com.briroza.tjknbpe.main.activity.DetailActivity_ViewBinding;

public class DetailShopClickListener extends DebouncingOnClickListener {

    public final DetailActivity activity;

    public DetailShopClickListener(DetailActivity_ViewBinding viewBinding, DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener ignores further clicks until its next main-thread pass, so a
        // double tap reaches onClick once.
        activity.onClick(v);
    }
}
