/*
 * Binds MessageBean entries into message rows: an avatar sized from the screen width, name, an
 * after-coupon price line with the original price appended, an unread dot and a date. avatarSize
 * is set once in the constructor. convert rebuilds the layout params and spans for every row, and
 * clicks on the row are reported through the adapter's child-click mechanism.
 */
package com.briroza.tjknbpe.main.adapter;

import common.app.support.stats.util.AppHelper;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.MessageBean;
import com.briroza.core.view.recycler.RecyclerViewHolder;
import com.briroza.tjknbpe.R;

import common.core.base.util.ScreenUtil;

import java.util.List;

/**
 * 消息-适配器
 */

public class MessageAdapter extends BaseQuickAdapter<MessageBean, RecyclerViewHolder> {

    public int avatarSize;

    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
        // The avatar is square with a side of a tenth of the screen width.
        avatarSize = ScreenUtil.getScreenWidth(CoreApplication.appContext) / 10;
    }

    @Override
    public void convert(RecyclerViewHolder helper, MessageBean item) {

        int color = CoreApplication.appContext.getResources().getColor(R.color.themecolor);

        // Only vertical spacing of 4 between rows; no horizontal margin.
        int paddingX = 0, paddingY = 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(paddingX, paddingY, paddingX, paddingY);

        helper.setLayoutParams(R.id.recyc_message_item, params);
        helper.addOnClickListener(R.id.recyc_message_item);

        RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(
                avatarSize, avatarSize);
        avatarParams.setMargins(0, 0, 5, 0);
        helper.setLayoutParams(R.id.recyc_message_icon, avatarParams);
        helper.setImageUri(R.id.recyc_message_icon, item.getSicon());//图片

        helper.setText(R.id.recyc_message_name, item.getSname());//名称

        String coupon = AppHelper.formatPrice(AppHelper.getCouponPrice(item.getSprice(), item.getCoupon()));
        SpannableStringBuilder priceSpannableBuilder = new SpannableStringBuilder();
        priceSpannableBuilder.append("券后价:"); //券后价
        priceSpannableBuilder.append(coupon); //券后价
        priceSpannableBuilder.append("元"); //券后价
        // INCLUSIVE_EXCLUSIVE stops at the current end, so the original-price text appended
        // afterwards keeps the default colour.
        priceSpannableBuilder.setSpan(new ForegroundColorSpan(color), 0,
                priceSpannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Starts after the four-character "券后价:" label and ends before "元", so only the price
        // digits are enlarged.
        priceSpannableBuilder.setSpan(new AbsoluteSizeSpan(17, true), 4, 4 + coupon.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceSpannableBuilder.append(" 原价:" + AppHelper.formatPrice(item.getSyprice()) + "元"); //原价
        helper.setText(R.id.recyc_message_price, priceSpannableBuilder);

        // State 0 shows a round theme-coloured dot; any other state hides it but keeps its space.
        if (item.getState() == 0) {
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(100f);
            gd.setColor(CoreApplication.appContext.getResources().getColor(R.color.themecolor));
            TextView tv = helper.getView(R.id.recyc_message_unread);
            tv.setBackground(gd);
            tv.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.recyc_message_unread).setVisibility(View.INVISIBLE);
        }

        // Keeps the first ten characters; a date shorter than ten characters makes substring
        // throw.
        helper.setText(R.id.recyc_message_date, item.getDate().substring(0, 10));
    }
}
