/*
 * Binds BannerListActivity's views from the inflated layout in the constructor and undoes this in
 * unbind. A required lookup throws with the field name when an id is missing or has the wrong
 * type. The back and scroll-top views also get click listeners built from this binding and the
 * activity, and they are kept so unbind can detach those listeners.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;

import app.ui.activity.callback.BannerBackClickListener;
import app.ui.activity.callback.BannerMoveTopClickListener;

public class BannerListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  public BannerListActivity target;

  public View backView;

  public View moveTopView;

  @UiThread
  public BannerListActivity_ViewBinding(BannerListActivity target, View source) {
    this.target = target;

    View view;
    // One local view variable serves both clickable lookups, so each result is saved to its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.activity_banner_list_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_banner_list_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BannerBackClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_banner_list_title, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_banner_list_refresh, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_banner_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_banner_list_scrollTop, "field 'moveTop' and method 'onClick'");
    target.moveTop = Utils.castView(view, R.id.activity_banner_list_scrollTop, "field 'moveTop'", FrameLayout.class);
    moveTopView = view;
    view.setOnClickListener(new BannerMoveTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so any later unbind call fails the state check.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    // Detaching the listeners stops these views from holding references to this binding and the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    moveTopView.setOnClickListener(null);
    moveTopView = null;
  }
}
