/*
 * Forwards debounced clicks on SearchActivity's clear view to the activity's onClick. The activity
 * branches on the view it is given.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.SearchActivity;
import com.briroza.tjknbpe.main.activity.SearchActivity_ViewBinding;

public class SearchClearClickListener extends DebouncingOnClickListener {
    public final SearchActivity activity;

    public SearchClearClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
