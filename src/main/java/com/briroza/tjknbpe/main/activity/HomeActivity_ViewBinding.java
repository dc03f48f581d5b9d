/*
 * Binds HomeActivity's tab group and three tab buttons by id from a root view, and clears them
 * again. findRequiredViewAsType fails if an id is missing or its view has another type. unbind
 * nulls the activity's fields and may run only once.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.briroza.core.view.button.BadgeButton;
import com.briroza.tjknbpe.R;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mGroup = Utils.findRequiredViewAsType(source, R.id.home_tab_rg, "field 'mGroup'", RadioGroup.class);
    target.mainBtn = Utils.findRequiredViewAsType(source, R.id.home_btn_tj, "field 'mainBtn'", RadioButton.class);
    target.typeBtn = Utils.findRequiredViewAsType(source, R.id.home_btn_cat, "field 'typeBtn'", RadioButton.class);
    // Must be a BadgeButton, because HomeActivity sets its unread count.
    target.msgBtn = Utils.findRequiredViewAsType(source, R.id.home_btn_msg, "field 'msgBtn'", BadgeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroup = null;
    target.mainBtn = null;
    target.typeBtn = null;
    target.msgBtn = null;
  }
}
