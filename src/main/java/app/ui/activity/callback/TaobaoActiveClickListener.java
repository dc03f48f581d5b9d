/*
 * Sends debounced clicks from a view bound on TaobaoActiveActivity to that activity's onClick. The
 * activity picks the action from the view it receives.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.TaobaoActiveActivity;
import com.briroza.tjknbpe.main.activity.TaobaoActiveActivity_ViewBinding;

public class TaobaoActiveClickListener extends DebouncingOnClickListener {
    public final TaobaoActiveActivity activity;

    public TaobaoActiveClickListener(TaobaoActiveActivity_ViewBinding binding, TaobaoActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
