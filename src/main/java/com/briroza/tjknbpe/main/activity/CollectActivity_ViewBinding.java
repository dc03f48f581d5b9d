/*
 * Binds the back button and recycler view of CollectActivity's layout into its fields, and routes
 * back-button taps through a CollectClickListener built with both this binding and the activity.
 * unbind undoes it: it clears target first, so a second call throws, then nulls both fields and
 * detaches the click listener.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.tjknbpe.R;

import app.ui.activity.callback.CollectClickListener;

public class CollectActivity_ViewBinding implements Unbinder {
  public CollectActivity target;

  public View backView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // One lookup serves both the field and the listener. The description string only appears in
    // the exception thrown when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.activity_collect_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_collect_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new CollectClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_collect_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
