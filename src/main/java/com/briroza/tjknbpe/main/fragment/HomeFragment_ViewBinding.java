/*
 * Connects HomeFragment's view fields to the views in its inflated layout, and installs the
 * search, message and move-to-top click listeners, each holding both this binding and the
 * fragment. The constructor looks up each field's view by id and fails if a required one is
 * missing. unbind nulls the fields so the fragment no longer references the views.
 */
package com.briroza.tjknbpe.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.core.view.slider.CircleIndicator;
import com.briroza.core.view.slider.LoopViewPager;
import com.briroza.tjknbpe.R;

import app.ui.fragment.callback.HomeSearchClickListener;
import app.ui.fragment.callback.HomeMessageClickListener;
import app.ui.fragment.callback.HomeMoveTopClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the field from the given string, when
    // the id is absent from the layout.
    target.titleBar = Utils.findRequiredView(source, R.id.home_title_bar, "field 'titleBar'");
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'mSearch'", TextView.class);
    target.unreadDot = Utils.findRequiredView(source, R.id.home_unread, "field 'unreadDot'");
    target.moveTop = Utils.findRequiredView(source, R.id.home_move_top, "field 'moveTop'");
    target.bannerView = Utils.findRequiredView(source, R.id.home_banner_layout, "field 'bannerView'");
    target.bannerPager = Utils.findRequiredViewAsType(source, R.id.jingxuan_banner_pager, "field 'bannerPager'", LoopViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.jingxuan_banner_indicator, "field 'indicator'", CircleIndicator.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearch.setOnClickListener(new HomeSearchClickListener(this, target));
    // The message button has no field; it is found directly and only gets a listener.
    source.findViewById(R.id.home_msg).setOnClickListener(new HomeMessageClickListener(this, target));
    target.moveTop.setOnClickListener(new HomeMoveTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above; the nulled fields drop
    // the fragment's view references.
    this.target = null;

    target.titleBar = null;
    target.mSearch = null;
    target.unreadDot = null;
    target.moveTop = null;
    target.bannerView = null;
    target.bannerPager = null;
    target.indicator = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
