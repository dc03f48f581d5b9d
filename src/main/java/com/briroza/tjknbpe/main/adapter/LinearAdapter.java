/*
 * Binds WareBean products into full-width vertical rows: a square image, name, shop and location,
 * an optional bordered price tag, a coupon label and a bold final price with sales count. itemSize
 * is computed once from the screen width in the constructor and every image and label size derives
 * from it. convert builds new layout params and spans for every row, and clicks on the row are
 * reported through the adapter's child-click mechanism.
 */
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
import com.briroza.tjknbpe.R;

import common.base.text.util.TextBuilder;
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

        // Subtracting the header count makes the first data row 0 regardless of headers.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {//第一条数据设置顶部距离
            params.topMargin = 15;
        }

        params.bottomMargin = 15;//底部距离

        helper.setLayoutParams(R.id.main_recycler_item, params);
        helper.addOnClickListener(R.id.main_recycler_item);

        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        helper.setLayoutParams(R.id.main_recycler_img, imgParams);
        helper.setImageUri(R.id.main_recycler_img, item.getSicon());

        helper.setText(R.id.main_recycler_name, item.getSname());
        // Empty or null shop and location become "" so the text is always set.
        helper.setText(R.id.main_recycler_shop, TextUtils.isEmpty(item.getShopTitle()) ? "" : item.getShopTitle());
        helper.setText(R.id.main_recycler_city, TextUtils.isEmpty(item.getProvcity()) ? "" : item.getProvcity());
        String origin = "";
        // The price tag is configured only for a positive price; otherwise this method leaves that
        // view as it is.
        if (item.getSprice() > 0) {
            // mtype 0 selects the first label, any other value the second.
            origin = TextBuilder.create(item.getMtype() == 0 ? "淘宝价:" : "天猫价:")
                    .append(AppHelper.formatPrice(item.getSprice()))
                    .append("元").toString();
            TextView tvPriceTag = helper.getView(R.id.main_recycler_coupon_info);
            tvPriceTag.setText(" " + origin+" ");
            tvPriceTag.setPadding(10 ,0, 10, 0);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(8.0f);
            gd.setStroke(1, CoreApplication.appContext.getResources().getColor(R.color.red));
            tvPriceTag.setBackground(gd);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,itemSize/6);
            tvPriceTag.setLayoutParams(tvParams);
        }
        TextView tvCoupons = helper.getView(R.id.main_recycler_coupon);
        tvCoupons.setText(AppHelper.formatPrice(item.getCoupon())+"元券");
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                itemSize/2, itemSize/6);
        tvParams.setMargins(10, 0, 0,0);
        tvCoupons.setLayoutParams(tvParams);

        // The final price is always computed from price and coupon, including a zero coupon.
        float couponPrice = AppHelper.getCouponPrice(item.getSprice(), item.getCoupon());
        String priceText = TextBuilder.create("到手价:")
                .append(AppHelper.formatPrice(couponPrice))
                .append("元").toString();
        SpannableStringBuilder priceSpannableBuilder = new SpannableStringBuilder();
        priceSpannableBuilder.append(priceText);
        int start = 4;//"到手价:".length
        // Example: if the formatted price has 4 characters, the text is 9 long and the span covers
        // 4 to 8, only the number.
        int end = priceSpannableBuilder.length() - 1;//"元".length
        priceSpannableBuilder.setSpan(new AbsoluteSizeSpan(20, true), start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        priceSpannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.main_recycler_price, priceSpannableBuilder);
        helper.setText(R.id.main_recycler_sales, item.getSales() + "人付款");
    }

}
