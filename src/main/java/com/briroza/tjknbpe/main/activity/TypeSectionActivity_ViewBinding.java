package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.briroza.core.view.indicator.MagicIndicator;

import app.ui.activity.callback.TypeSectionClickListener;

public class TypeSectionActivity_ViewBinding implements Unbinder {
  public TypeSectionActivity target;

  public View backView;

  @UiThread
  public TypeSectionActivity_ViewBinding(final TypeSectionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131165246, "field 'mTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131165239, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, 2131165239, "field 'mBack'", TextView.class);
    // Kept so unbind() can remove the listener without going through target, which is cleared
    // first.
    backView = view;
    view.setOnClickListener(new TypeSectionClickListener(this, target));
    target.mTitleImg = Utils.findRequiredViewAsType(source, 2131165245, "field 'mTitleImg'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, 2131165247, "field 'mTitleText'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, 2131165244, "field 'mScrollView'", ScrollView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, 2131165240, "field 'mIndicator'", MagicIndicator.class);
    target.mPager = Utils.findRequiredViewAsType(source, 2131165248, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSectionActivity target = this.target;
    // A second call to unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mBack = null;
    target.mTitleImg = null;
    target.mTitleText = null;
    target.mScrollView = null;
    target.mIndicator = null;
    target.mPager = null;

    // Removing the listener drops its reference to this binding and to the activity, so neither is
    // held after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
