/*
 * Binds MyCartsActivity's back button, close text and WebView into its fields. Back and close get
 * separate listener classes, each built with this binding and the activity, and their views are
 * kept here so unbind can remove the listeners. unbind takes and clears target first, which makes
 * a second call throw, then nulls the three fields.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.tjknbpe.R;

import app.ui.activity.callback.CartBackClickListener;
import app.ui.activity.callback.CartCloseClickListener;

public class MyCartsActivity_ViewBinding implements Unbinder {
  public MyCartsActivity target;

  public View backView;

  public View closeView;

  @UiThread
  public MyCartsActivity_ViewBinding(MyCartsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick; it only appears in the exception thrown
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.activity_my_carts_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_my_carts_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new CartBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_my_carts_close, "field 'mClose' and method 'onClick'");
    // castView checks that the found view is a TextView, so changing the close widget's type in
    // the layout fails here when the binding is built.
    target.mClose = Utils.castView(view, R.id.activity_my_carts_close, "field 'mClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new CartCloseClickListener(this, target));
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_my_carts_wv, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCartsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mClose = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
