package app.ui.activity.callback;

import android.view.View;

import widget.click.ViewClickListener;

import com.briroza.tjknbpe.main.activity.CollectActivity;
import com.briroza.tjknbpe.main.activity.CollectActivity_ViewBinding;

/**
 * Passes clicks from the bound views to the activity's onClick; the binding argument is not kept.
 */
public class CollectClickListener extends ViewClickListener {

    public final CollectActivity activity;

    public CollectClickListener(CollectActivity_ViewBinding viewBinding, CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.onClick(v);
    }
}
