/*
 * Binds MaterielFragment's refresh layout, list and move-to-top button from its layout, and routes
 * clicks on the button through MaterielClickListener. The button is also kept in viewMoveTop so
 * unbind can remove its click listener as well as nulling the fragment's fields.
 */
package com.briroza.tjknbpe.main.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;

import app.ui.fragment.callback.MaterielClickListener;

public class MaterielFragment_ViewBinding implements Unbinder {
  public MaterielFragment target;

  public View viewMoveTop;

  @UiThread
  public MaterielFragment_ViewBinding(MaterielFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_materiel_refresh, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_materiel_recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.fragment_materiel_scrollTop, "field 'moveTop' and method 'onClick'");
    // castView fails if the view with this id is not a FrameLayout.
    target.moveTop = Utils.castView(view, R.id.fragment_materiel_scrollTop, "field 'moveTop'", FrameLayout.class);
    viewMoveTop = view;
    view.setOnClickListener(new MaterielClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterielFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    // Detaching the listener drops its references to this binding and the fragment.
    viewMoveTop.setOnClickListener(null);
    viewMoveTop = null;
  }
}
