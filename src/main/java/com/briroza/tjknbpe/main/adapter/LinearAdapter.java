package com.briroza.tjknbpe.main.adapter;

import common.app.support.stats.util.AppHelper;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.RecyclerViewHolder;

import common.base.text.util.FileNameBuilder;
import common.core.base.util.ScreenUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 垂直排列
 */

public class LinearAdapter extends BaseQuickAdapter<WareBean, RecyclerViewHolder> implements Serializable {
    public int itemSize;

    public LinearAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
        // Image side is three tenths of the screen width; the price and coupon labels below take
        // fractions of it.
        itemSize = ScreenUtil.getScreenWidth(CoreApplication.appContext) * 3 / 10;
    }

    @Override
    public void convert(RecyclerViewHolder helper, WareBean item) {

        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {//第一条数据设置顶部距离
            params.topMargin = 15;
        }

        params.bottomMargin = 15;//底部距离

        helper.setLayoutParams(2131165403, params);
        helper.addOnClickListener(2131165403);

        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        helper.setLayoutParams(2131165402, imgParams);
        helper.setImageUri(2131165402, item.getSicon());

        helper.setText(2131165404, item.getSname());
        helper.setText(2131165407, TextUtils.isEmpty(item.getShopTitle()) ? "" : item.getShopTitle());
        helper.setText(2131165399, TextUtils.isEmpty(item.getProvcity()) ? "" : item.getProvcity());
        String origin = "";
        // The bordered price tag is only set up for a positive price; otherwise the view keeps its
        // previous state.
        if (item.getSprice() > 0) {
            origin = FileNameBuilder.create(item.getMtype() == 0 ? "淘宝价:" : "天猫价:")
                    .append(AppHelper.formatPrice(item.getSprice()))
                    .append("元").toString();
            TextView tvName = (TextView) helper.getView(2131165401);
            tvName.setText(" " + origin+" ");
            tvName.setPadding(10 ,0, 10, 0);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(8.0f);
            gd.setStroke(1, CoreApplication.appContext.getResources().getColor(2130968672));
            tvName.setBackground(gd);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,itemSize/6);
            tvName.setLayoutParams(tvParams);
        }
        TextView tvCoupons = (TextView)helper.getView(2131165400);
        tvCoupons.setText(AppHelper.formatPrice(item.getCoupon())+"元券");
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                itemSize/2, itemSize/6);
        tvParams.setMargins(10, 0, 0,0);
        tvCoupons.setLayoutParams(tvParams);

        float couponPrice = AppHelper.getCouponPrice(item.getSprice(), item.getCoupon());
        String My = FileNameBuilder.create("到手价:")
                .append(AppHelper.formatPrice(couponPrice))
                .append("元").toString();
        SpannableStringBuilder priceSpannableBuilder = new SpannableStringBuilder();
        priceSpannableBuilder.append(My);
        // Assumes the prefix is exactly 4 characters and the suffix is one, so only the number is
        // enlarged and bolded.
        int start = 4;//"到手价:".length
        int end = priceSpannableBuilder.length() - 1;//"元".length
        priceSpannableBuilder.setSpan(new AbsoluteSizeSpan(20, true), start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        priceSpannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(2131165405, priceSpannableBuilder);
        helper.setText(2131165406, item.getSales() + "人付款");
    }

}
