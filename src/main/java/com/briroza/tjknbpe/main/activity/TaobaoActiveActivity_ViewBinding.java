/*
 * Binds the activity's back image, title text and WebView from the inflated layout, and attaches a
 * click listener to the back view. That view is kept in viewBack so unbind can detach the
 * listener. unbind clears everything once and throws IllegalStateException on a second call.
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

import app.ui.activity.callback.TaobaoActiveClickListener;

public class TaobaoActiveActivity_ViewBinding implements Unbinder {
  public TaobaoActiveActivity target;

  public View viewBack;

  @UiThread
  public TaobaoActiveActivity_ViewBinding(final TaobaoActiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain this view;
    // castView then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.activity_taobao_active_img_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_taobao_active_img_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Listener built from this binding and the activity; unbind removes it through viewBack.
    view.setOnClickListener(new TaobaoActiveClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_taobao_active_txt_title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_taobao_active_wv, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaobaoActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail the null check above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mWebView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
