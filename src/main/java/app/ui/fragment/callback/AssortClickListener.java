/*
 * Debounced click listener that forwards each accepted click to AssortFragment.onClick; only the
 * fragment is stored, not the view binding.
 */
package app.ui.fragment.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.fragment.AssortFragment;
import com.briroza.tjknbpe.main.fragment.AssortFragment_ViewBinding;

public class AssortClickListener extends DebouncingOnClickListener {
    public final AssortFragment fragment;

    public AssortClickListener(AssortFragment_ViewBinding assortFragment_viewBinding, AssortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
