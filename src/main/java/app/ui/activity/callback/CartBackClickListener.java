/*
 * Sends debounced clicks on MyCartsActivity's back view to the activity's onClick. The activity
 * uses the view it receives to choose the action.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.MyCartsActivity;
import com.briroza.tjknbpe.main.activity.MyCartsActivity_ViewBinding;

public class CartBackClickListener extends DebouncingOnClickListener {
    public final MyCartsActivity activity;

    public CartBackClickListener(MyCartsActivity_ViewBinding binding, MyCartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
