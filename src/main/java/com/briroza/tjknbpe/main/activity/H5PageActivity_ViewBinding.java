/*
 * Wires H5PageActivity's layout into its six fields: back and close buttons, title, progress bar,
 * loading view and WebView. The back and close views each get their own listener class, built with
 * this binding and the activity. Both views are kept in backView and closeView so unbind can
 * detach their listeners. unbind clears target first, so calling it twice throws, then nulls all
 * six fields.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.tjknbpe.R;

import app.ui.activity.callback.H5BackClickListener;
import app.ui.activity.callback.H5CloseClickListener;

public class H5PageActivity_ViewBinding implements Unbinder {
  public H5PageActivity target;

  public View backView;

  public View closeView;

  @UiThread
  public H5PageActivity_ViewBinding(H5PageActivity target, View source) {
    this.target = target;

    // One local serves both clickable lookups; each view is saved to its own field before the
    // variable is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.activity_h5_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_h5_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new H5BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_h5_close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.activity_h5_close, "field 'mClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new H5CloseClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_h5_title, "field 'mTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_h5_progress, "field 'mProgressBar'", ProgressBar.class);
    // Looked up without a cast, so the loading id may name any View.
    target.mLoading = Utils.findRequiredView(source, R.id.activity_h5_loading, "field 'mLoading'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_h5_wv, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled before the view fields are cleared through it.
    H5PageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mClose = null;
    target.mTitle = null;
    target.mProgressBar = null;
    target.mLoading = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
