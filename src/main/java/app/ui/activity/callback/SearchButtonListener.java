package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.SearchActivity;
import com.briroza.tjknbpe.main.activity.SearchActivity_ViewBinding;

/**
 * Another search click forwarder. The binding parameter is ignored.
 */
public class SearchButtonListener extends DebouncingOnClickListener {
    public final SearchActivity activity;

    public SearchButtonListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes straight to the activity's onClick.
        activity.onClick(view);
    }
}
