/*
 * Adds each vertical scroll step of a RecyclerView to the fragment's scroll distance. Whenever the
 * scroll state changes, it shows or hides the fragment's title bar based on that total.
 */
package app.ui.fragment.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.tjknbpe.main.fragment.BaseFragment;

public class FragmentScrollListener extends RecyclerView.OnScrollListener {
    public final BaseFragment fragment;

    public FragmentScrollListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        int scrollDistance = BaseFragment.getScrollDistance(fragment);
        // Example: with scrollThreshold 50, a distance of 99 shows the bar and a distance of 100
        // hides it.
        if (scrollDistance < fragment.scrollThreshold * 2) {
            fragment.showTitleBar();
        } else {
            fragment.hideTitleBar();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        BaseFragment.setScrollDistance(fragment, BaseFragment.getScrollDistance(fragment) + dy);
    }
}
