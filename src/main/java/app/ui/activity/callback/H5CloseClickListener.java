/*
 * Forwards debounced clicks on an H5PageActivity view to the activity's own onClick handler.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.H5PageActivity;
import com.briroza.tjknbpe.main.activity.H5PageActivity_ViewBinding;

public class H5CloseClickListener extends DebouncingOnClickListener {

    public final H5PageActivity activity;

    public H5CloseClickListener(H5PageActivity_ViewBinding viewBinding, H5PageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener ignores further clicks until its next main-thread pass, so a
        // double tap reaches onClick once.
        activity.onClick(v);
    }
}
