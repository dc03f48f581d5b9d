/*
 * Forwards debounced clicks on a CollectActivity view to the activity's own onClick handler.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.CollectActivity;
import com.briroza.tjknbpe.main.activity.CollectActivity_ViewBinding;

public class CollectClickListener extends DebouncingOnClickListener {

    public final CollectActivity activity;

    public CollectClickListener(CollectActivity_ViewBinding viewBinding, CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener ignores further clicks until its next main-thread pass, so a
        // double tap reaches onClick once.
        activity.onClick(v);
    }
}
