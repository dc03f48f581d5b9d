/*
 * Binds a WareBean collection list: each row shows an image sized from the screen width, a name
 * with a shop-type icon, one price line combining the coloured main price and a struck-through
 * comparison price, a coupon badge, monthly sales, and share and cancel-collection buttons. The
 * image, share and cancel views are reported through the adapter's child-click mechanism; convert
 * builds new layout params and spans for every bound row.
 */
package com.briroza.tjknbpe.main.adapter;

import common.app.support.stats.util.AppHelper;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.RecyclerViewHolder;
import com.briroza.tjknbpe.R;

import common.base.text.util.TextBuilder;
import common.core.base.util.ScreenUtil;
import common.core.base.widget.span.CenteredImageSpan;

import java.util.List;

/**
 * 收藏-适配器
 */

public class CollectionAdapter extends BaseQuickAdapter<WareBean, RecyclerViewHolder> {

    public CollectionAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, WareBean item) {

        // Layout position is used as is; header views, if any, shift which row counts as the
        // first.
        int position = helper.getLayoutPosition();
        LinearLayout.LayoutParams blockParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A new params object each time means recycled rows other than position 0 get a top margin
        // of 0.
        if (position == 0) { //第一条数据设置顶部距离
            blockParam.topMargin = 10;
        }
        //底部距离
        blockParam.bottomMargin = 10;
        View body = helper.getView(R.id.recyc_collection_item);
        body.setLayoutParams(blockParam);
        body.setPadding(20, 10, 20, 10);

        //商品图片
        int imgSize = ScreenUtil.getScreenWidth(CoreApplication.appContext) / 5;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgSize, imgSize);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(0, 0, 15, 0);
        helper.setLayoutParams(R.id.recyc_collection_image, params);
        helper.setImageUri(R.id.recyc_collection_image, item.getSicon());

        String title = "[icon] " + item.getSname();
        SpannableString span = new SpannableString(title);
        //图标
        Resources res = CoreApplication.appContext.getResources();
        Drawable mDrawable = res.getDrawable(item.getMtype() == 0 ? R.mipmap.taobao : R.mipmap.tmall);
        // Fixed 40 px square, unlike the screen-relative sizes used for the image.
        mDrawable.setBounds(0, 0, 40, 40);
        CenteredImageSpan imageSpan = new CenteredImageSpan(mDrawable, ImageSpan.ALIGN_BASELINE);
        // Replaces the six "[icon]" characters with the drawable, leaving the space before the
        // name.
        span.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.recyc_collection_name, span);

        int color = CoreApplication.appContext.getResources().getColor(R.color.themecolor);


        float coupon = item.getCoupon();
        float couponPrice = AppHelper.getCouponPrice(item.getSprice(), coupon);
        String couponText = "";
        String originText = "";
        // Zero or a negative coupon shows only a " 现价 " label here; the actual current price comes
        // in the appended comparison text.
        if (coupon <= 0) {
            couponText = " 现价 ";
        } else {
            couponText = TextBuilder.create("券后价 ").append(AppHelper.formatPrice(couponPrice)).append("  ").toString();
        }
        SpannableStringBuilder priceSpannableBuilder = new SpannableStringBuilder();
        priceSpannableBuilder.append(couponText);
        // INCLUSIVE_EXCLUSIVE ends the colour at the current length, so the comparison text
        // appended later is not coloured.
        priceSpannableBuilder.setSpan(new ForegroundColorSpan(color), 0, priceSpannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Starts at index 3: after the three-character "券后价" label it covers the space, the price
        // and trailing spaces; for " 现价 " it covers only the last space.
        priceSpannableBuilder.setSpan(new AbsoluteSizeSpan(17, true), 3, priceSpannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (coupon > 0) {
            originText = TextBuilder.create("现价:￥").append(AppHelper.formatPrice(item.getSprice())).toString();
        } else {
            originText = TextBuilder.create("原价:￥").append(AppHelper.formatPrice(item.getSyprice())).toString();
        }

        priceSpannableBuilder.append(originText);
        //原价
        priceSpannableBuilder.setSpan(new StrikethroughSpan(), couponText.length(), originText.length() + couponText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.recyc_collection_price, priceSpannableBuilder);

        //月销和优惠券
        helper.setText(R.id.recyc_collection_sales, "月销" + item.getSales() + "件");
        // INVISIBLE keeps the badge's space so rows line up.
        if (item.getCoupon() <= 0) {
            helper.getView(R.id.recyc_collection_coupon).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.recyc_collection_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.recyc_collection_coupon, AppHelper.formatPrice(item.getCoupon()) + "元");
        }

        //分享
        helper.setText(R.id.recyc_collection_share, "分享");
        helper.addOnClickListener(R.id.recyc_collection_share);
        //取消收藏
        helper.setText(R.id.recyc_collection_cancel, "取消收藏");
        helper.addOnClickListener(R.id.recyc_collection_cancel);
    }
}
