/*
 * Routes debounced clicks on TypeActivity's move-to-top view to the activity's onClick, which acts
 * on the given view.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.TypeActivity;
import com.briroza.tjknbpe.main.activity.TypeActivity_ViewBinding;

public class TypeMoveTopClickListener extends DebouncingOnClickListener {
    public final TypeActivity activity;

    public TypeMoveTopClickListener(TypeActivity_ViewBinding binding, TypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
