/*
 * Debounced click listener that passes each accepted search click to HomeFragment.click; only the
 * fragment is stored, not the view binding.
 */
package app.ui.fragment.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.fragment.HomeFragment;
import com.briroza.tjknbpe.main.fragment.HomeFragment_ViewBinding;

public class HomeSearchClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public HomeSearchClickListener(HomeFragment_ViewBinding homeFragment_viewBinding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.click(v);
    }
}
