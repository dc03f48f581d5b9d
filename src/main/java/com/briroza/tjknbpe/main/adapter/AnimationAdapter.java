/*
 * Binds WareBean products into a list item layout: a rounded card with image, a name led by a
 * small shop-type icon, a price line, a coupon badge, a struck-through comparison price and
 * monthly sales. convert runs for each row the adapter binds and builds fresh layout params and
 * spans every time, so recycled rows carry nothing over. Clicks on the card are reported through
 * the adapter's child-click mechanism.
 */
package com.briroza.tjknbpe.main.adapter;

import common.app.support.stats.util.AppHelper;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.RecyclerViewHolder;
import com.briroza.tjknbpe.R;

import common.base.text.util.TextBuilder;
import common.core.base.util.ScreenUtil;
import common.core.base.widget.span.CenteredImageSpan;

import java.io.Serializable;
import java.util.List;

public class AnimationAdapter extends BaseQuickAdapter<WareBean, RecyclerViewHolder> implements Serializable {

    public AnimationAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    /**
     * Example: a 1080 px wide screen gives a 36 px square icon.
     */
    @Override
    public void convert(RecyclerViewHolder helper, WareBean item) {
        // Recomputed for every bound row; the type icon in the title is a thirtieth of the screen
        // width square.
        int iconSize = ScreenUtil.getScreenWidth(CoreApplication.appContext) / 30;

        // Adds the header count to the layout position; with one header, layout position 0 becomes
        // 1 and takes the odd branch.
        int position = helper.getLayoutPosition() + getHeaderLayoutCount();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Even positions get 16 left and 8 right, odd ones 8 and 16, so neighbouring rows mirror
        // their side margins.
        if (position%2==0){
            params.leftMargin = 16;
            params.rightMargin = 8;
        } else {
            params.leftMargin = 8;
            params.rightMargin = 16;
        }
        params.topMargin = 16;

        helper.setLayoutParams(R.id.recyc_list_item, params);
        helper.addOnClickListener(R.id.recyc_list_item);
        helper.setBackgroundCorner(R.id.recyc_list_item, 15.0F);
        helper.setImageUri(R.id.recyc_list_img, item.getSicon());

        String title = "[icon] " + item.getSname();
        SpannableString span = new SpannableString(title);
        Resources res = CoreApplication.appContext.getResources();
        // mtype 0 picks the first mipmap, any other value the second.
        Drawable mDrawable = res.getDrawable(item.getMtype() == 0 ? R.mipmap.taobao : R.mipmap.tmall);
        mDrawable.setBounds(0, 0, iconSize, iconSize);
        CenteredImageSpan mImageSpan = new CenteredImageSpan(mDrawable, ImageSpan.ALIGN_BASELINE);
        // Covers the six "[icon]" characters and leaves the following space as a gap before the
        // name.
        span.setSpan(mImageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.recyc_list_name, span);

        String price = "";
        // A positive coupon shows the after-coupon price; zero or a negative value shows the
        // current price.
        if (item.getCoupon() > 0) {
            price = TextBuilder.create("券后 ￥")
                    .append(AppHelper.formatPrice(AppHelper.getCouponPrice(item.getSprice(), item.getCoupon())))
                    .toString();
        } else {
            price = TextBuilder.create("现价 ￥")
                    .append(AppHelper.formatPrice(item.getSprice()))
                    .toString();
        }
        Spannable spannablePrice = new SpannableString(price);
        // Both labels are four characters including the currency sign, so indices 0 to 4 shrink
        // just the label to 10 sp.
        spannablePrice.setSpan(new AbsoluteSizeSpan(10, true), 0, 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.recyc_list_price, spannablePrice);
        if (item.getCoupon() <= 0) {
            // INVISIBLE rather than GONE keeps the badge's space so rows line up with or without a
            // coupon.
            helper.getView(R.id.recyc_list_coupon_layout).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.recyc_list_coupon_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.recyc_list_coupon, AppHelper.formatPrice(item.getCoupon()) + "元");
        }
        String origin = "";
        // With a coupon the struck-through line shows the current price; without one it shows the
        // original price.
        if (item.getCoupon() > 0) {
            origin = TextBuilder.create("现价:")
                    .append(AppHelper.formatPrice(item.getSprice()))
                    .toString();
        } else {
            origin = TextBuilder.create("原价:")
                    .append(AppHelper.formatPrice(item.getSyprice()))
                    .toString();
        }
        helper.setText(R.id.recyc_list_sprice, origin);
        TextView tv = helper.getView(R.id.recyc_list_sprice);
        // setFlags replaces all paint flags, so only strike-through and anti-aliasing stay set on
        // this view's paint.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.recyc_list_sales, "月销" + item.getSales() + "件");
    }

}
