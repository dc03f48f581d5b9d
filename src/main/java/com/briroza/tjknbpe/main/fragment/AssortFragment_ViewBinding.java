/*
 * Binds AssortFragment's refresh layout, recycler and back-to-top view, and sends taps on the
 * back-to-top view to an AssortClickListener holding this binding and the fragment. unbind clears
 * target first, so a repeated call throws, then nulls the three fields.
 */
package com.briroza.tjknbpe.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;

import app.ui.fragment.callback.AssortClickListener;

public class AssortFragment_ViewBinding implements Unbinder {
  public AssortFragment target;

  @UiThread
  public AssortFragment_ViewBinding(AssortFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.assort_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.assort_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // Taken as a plain View, so any widget can serve as the back-to-top control.
    target.moveTop = Utils.findRequiredView(source, R.id.assort_move_top, "field 'moveTop'");
    target.moveTop.setOnClickListener(new AssortClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AssortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;
  }
}
