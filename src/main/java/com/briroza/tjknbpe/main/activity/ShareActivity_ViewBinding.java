/*
 * Binds ShareActivity's image view from the layout and clears it on unbind. findRequiredViewAsType
 * throws if the id is missing or the view is not an ImageView.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.briroza.tjknbpe.R;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
