/*
 * Debounced click listener that forwards each accepted click to TypeSectionActivity.onClick; only
 * the activity is stored, not the view binding.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.TypeSectionActivity;
import com.briroza.tjknbpe.main.activity.TypeSectionActivity_ViewBinding;

public class TypeSectionClickListener extends DebouncingOnClickListener {
    public final TypeSectionActivity activity;

    public TypeSectionClickListener(TypeSectionActivity_ViewBinding typeSectionActivity_viewBinding, TypeSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
