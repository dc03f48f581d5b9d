/*
 * Binds the activity's WebView from the layout, throwing if the id is absent; unbind clears that
 * field once and throws IllegalStateException on a second call.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.tjknbpe.R;

public class TbParserActivity_ViewBinding implements Unbinder {
  public TbParserActivity target;

  @UiThread
  public TbParserActivity_ViewBinding(TbParserActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_tb_parser_wv, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbParserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
