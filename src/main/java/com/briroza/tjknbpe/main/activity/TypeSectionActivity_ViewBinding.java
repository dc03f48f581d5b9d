/*
 * Connects TypeSectionActivity to its layout: looks up seven views in the source view and stores
 * them in the activity's public fields, and puts a TypeSectionClickListener on the back view.
 * Utils.findRequired... throws if an id is missing or the view has the wrong type. unbind reverses
 * this and may be called only once.
 */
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
import com.briroza.tjknbpe.R;

import app.ui.activity.callback.TypeSectionClickListener;

public class TypeSectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  public TypeSectionActivity target;

  public View backView;

  @UiThread
  public TypeSectionActivity_ViewBinding(final TypeSectionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_type_title_layout, "field 'mTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_type_title_img_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.activity_type_title_img_back, "field 'mBack'", TextView.class);
    // Kept so unbind can still remove the click listener after the activity's field is nulled.
    backView = view;
    view.setOnClickListener(new TypeSectionClickListener(this, target));
    target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.activity_type_title_img, "field 'mTitleImg'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.activity_type_title_text, "field 'mTitleText'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.activity_type_scroll, "field 'mScrollView'", ScrollView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.activity_type_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.activity_type_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSectionActivity target = this.target;
    // A second unbind fails fast instead of silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind throws even though the fields below are reset afterwards.
    this.target = null;

    target.mTitleLayout = null;
    target.mBack = null;
    target.mTitleImg = null;
    target.mTitleText = null;
    target.mScrollView = null;
    target.mIndicator = null;
    target.mPager = null;

    // Removes the listener, which holds this binding and the activity, from the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
