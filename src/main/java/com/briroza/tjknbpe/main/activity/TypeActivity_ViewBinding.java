/*
 * Binds seven views of the activity from its layout: title layout, back text, title image, title
 * text, refresh layout, recycler and the scroll-to-top frame. The back and scroll-to-top views
 * also get click listeners built from this binding and the activity. Both views are kept in fields
 * so unbind can remove those listeners. unbind nulls every bound field and listener once, and a
 * second call throws IllegalStateException.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;

import app.ui.activity.callback.TypeBackClickListener;
import app.ui.activity.callback.TypeMoveTopClickListener;

public class TypeActivity_ViewBinding implements Unbinder {
  public TypeActivity target;

  public View viewBack;

  public View viewMoveTop;

  @UiThread
  public TypeActivity_ViewBinding(final TypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_type_title_layout, "field 'mTitleLayout'", LinearLayout.class);
    // findRequiredView throws if the id is missing; castView then checks the view is a TextView,
    // matching the type of mBack.
    view = Utils.findRequiredView(source, R.id.activity_type_title_img_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_type_title_img_back, "field 'mBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new TypeBackClickListener(this, target));
    target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.activity_type_title_img, "field 'mTitleImg'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.activity_type_title_text, "field 'mTitleText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_type_refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_type_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The same view is kept as viewMoveTop so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.activity_type_recycler_scrollTop, "field 'moveTop' and method 'onClick'");
    target.moveTop = Utils.castView(view, R.id.activity_type_recycler_scrollTop, "field 'moveTop'", FrameLayout.class);
    viewMoveTop = view;
    view.setOnClickListener(new TypeMoveTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mTitleLayout = null;
    target.mBack = null;
    target.mTitleImg = null;
    target.mTitleText = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    // Listeners are detached through the kept views, since the activity's own fields were already
    // nulled above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMoveTop.setOnClickListener(null);
    viewMoveTop = null;
  }
}
