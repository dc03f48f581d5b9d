/*
 * Binds SplashActivity's image view from the layout and clears it on unbind. Binding also requires
 * a skip_view TextView in the layout, so a layout without that id fails here even though the view
 * is not stored.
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

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.splash_img, "field 'img'", ImageView.class);
    TextView textView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
