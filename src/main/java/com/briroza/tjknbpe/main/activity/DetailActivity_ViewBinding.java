/*
 * Each view is looked up by id and cast to its field's type, so a layout lacking one of these ids,
 * or holding a different widget type, fails when the binding is built. The six clickable views are
 * also collected in clickViews, which is all unbind needs: it detaches each listener, then drops
 * the array and the target. Each listener class is built with both this binding and the activity.
 */
package com.briroza.tjknbpe.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briroza.tjknbpe.R;

import app.ui.activity.callback.DetailBackClickListener;
import app.ui.activity.callback.DetailShareClickListener;
import app.ui.activity.callback.DetailCollectClickListener;
import app.ui.activity.callback.DetailSimilarClickListener;
import app.ui.activity.callback.DetailShopClickListener;
import app.ui.activity.callback.DetailBuyClickListener;

/**
 * Binds the views into DetailActivity and routes the clicks of its six buttons to its onClick.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  public DetailActivity target;

  /**
   * Same six views, in the order the listeners are set below; unbind walks it to remove each
   * listener.
   */
  public View[] clickViews;

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'mImage'", ImageView.class);
    target.mImages = Utils.findRequiredViewAsType(source, R.id.detail_imgs, "field 'mImages'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'mPrice'", TextView.class);
    target.mOriginPrice = Utils.findRequiredViewAsType(source, R.id.detail_sprice, "field 'mOriginPrice'", TextView.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.detail_coupon, "field 'mCoupon'", TextView.class);
    target.mSales = Utils.findRequiredViewAsType(source, R.id.detail_sales, "field 'mSales'", TextView.class);
    // Taken as a plain View, so any widget type can serve as the loading overlay.
    target.mLoading = Utils.findRequiredView(source, R.id.detail_loading, "field 'mLoading'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'mBack'", ImageView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.detail_share, "field 'mShare'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.detail_collect, "field 'mCollect'", TextView.class);
    target.mSimilar = Utils.findRequiredViewAsType(source, R.id.detail_similar, "field 'mSimilar'", TextView.class);
    target.mShop = Utils.findRequiredViewAsType(source, R.id.detail_shop, "field 'mShop'", TextView.class);
    target.mBuy = Utils.findRequiredViewAsType(source, R.id.detail_buy, "field 'mBuy'", TextView.class);
    // Built from the fields just assigned, so it has to come after the lookups; built earlier, it
    // would hold nulls.
    clickViews = new View[]{target.mBack, target.mShare, target.mCollect, target.mSimilar, target.mShop, target.mBuy};
    target.mBack.setOnClickListener(new DetailBackClickListener(this, target));
    target.mShare.setOnClickListener(new DetailShareClickListener(this, target));
    target.mCollect.setOnClickListener(new DetailCollectClickListener(this, target));
    target.mSimilar.setOnClickListener(new DetailSimilarClickListener(this, target));
    target.mShop.setOnClickListener(new DetailShopClickListener(this, target));
    target.mBuy.setOnClickListener(new DetailBuyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only a first call finds target set; target is nulled at the end, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    target = null;
    clickViews = null;
  }
}
