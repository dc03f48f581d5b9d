/*
 * Binds InfoActivity's five views by id and attaches an InfoClickListener to the back image. That
 * view is kept in backView so unbind can remove the listener after the activity's fields are
 * nulled. Required lookups fail if an id is missing or has the wrong type. unbind may run only
 * once.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.briroza.tjknbpe.R;

import app.ui.activity.callback.InfoClickListener;

public class InfoActivity_ViewBinding implements Unbinder {
  public InfoActivity target;

  public View backView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same object gets both the mBack field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.infomask_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.infomask_back, "field 'mBack'", ImageView.class);
    // Kept here because unbind nulls target.mBack but still needs this view to detach the
    // listener.
    backView = view;
    view.setOnClickListener(new InfoClickListener(this, target));
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.appinfo_icon, "field 'mIcon'", ImageView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.appinfo_version, "field 'mVersion'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.appinfo_info, "field 'mInfo'", TextView.class);
    target.mBeian = Utils.findRequiredViewAsType(source, R.id.appinfo_beian, "field 'mBeian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mIcon = null;
    target.mVersion = null;
    target.mInfo = null;
    target.mBeian = null;

    // Removing the listener releases the InfoClickListener, which holds this binding and the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
