/*
 * Passes debounced clicks on MessageActivity's back view to the activity's onClick. The clicked
 * view lets the activity tell which control fired.
 */
package app.ui.activity.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briroza.tjknbpe.main.activity.MessageActivity;
import com.briroza.tjknbpe.main.activity.MessageActivity_ViewBinding;

public class MessageBackClickListener extends DebouncingOnClickListener {
    public final MessageActivity activity;

    public MessageBackClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
