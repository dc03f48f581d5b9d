/*
 * Forwards debounced clicks on an InfoActivity view to the activity's own onClick handler.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.InfoActivity;
import com.briroza.tjknbpe.main.activity.InfoActivity_ViewBinding;

public class InfoClickListener extends DebouncingOnClickListener {

    public final InfoActivity activity;

    public InfoClickListener(InfoActivity_ViewBinding viewBinding, InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener ignores further clicks until its next main-thread pass, so a
        // double tap reaches onClick once.
        activity.onClick(v);
    }
}
