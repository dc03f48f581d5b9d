/*
 * Hands touch events on a SearchActivity view to the activity's onTouch. The value returned from
 * there decides whether the event is consumed.
 */
package app.ui.activity.callback;

import android.view.MotionEvent;
import android.view.View;

import com.briroza.tjknbpe.main.activity.SearchActivity;
import com.briroza.tjknbpe.main.activity.SearchActivity_ViewBinding;

public class SearchTouchListener implements View.OnTouchListener {
    public final SearchActivity activity;

    public SearchTouchListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return activity.onTouch(view, event);
    }
}
