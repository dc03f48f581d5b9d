/*
 * Debounced click listener that forwards each accepted click to MaterielFragment.onClick; only the
 * fragment is stored, not the view binding.
 */
package app.ui.fragment.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.fragment.MaterielFragment;
import com.briroza.tjknbpe.main.fragment.MaterielFragment_ViewBinding;

public class MaterielClickListener extends DebouncingOnClickListener {
    public final MaterielFragment fragment;

    public MaterielClickListener(MaterielFragment_ViewBinding materielFragment_viewBinding, MaterielFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
