/*
 * Renders one material row: image, title, final price, monthly sales and an optional coupon badge.
 * Taps on the row go to the owner's item-child listener.
 */
package com.briroza.tjknbpe.main.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.bean.TblmMaterielBean;
import com.briroza.core.view.recycler.RecyclerViewHolder;
import com.briroza.tjknbpe.R;

import common.app.support.stats.util.AppHelper;

import java.util.List;

/**
 * 物料-适配器
 */
public class TypeAdapter extends BaseQuickAdapter<TblmMaterielBean, RecyclerViewHolder> {

    public TypeAdapter(int layoutResId, @Nullable List<TblmMaterielBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, TblmMaterielBean item) {
        helper.addOnClickListener(R.id.recyc_type_item);
        helper.setImageUri(R.id.recyc_type_img, item.getPictUrl());
        helper.setText(R.id.recyc_type_name, item.getTitle());
        // The price is concatenated as returned, without formatPrice, unlike the coupon amount
        // below.
        helper.setText(R.id.recyc_type_price, "￥" + item.getZkFinalPrice());
        helper.setText(R.id.recyc_type_sales, "月销" + item.getVolume() + "件");
        // Both branches set visibility because rows are recycled: a row that once showed a coupon
        // must hide it again for an item without one.
        if (item.getCouponAmount() > 0) {
            helper.getView(R.id.recyc_type_coupon_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.recyc_type_coupon, AppHelper.formatPrice(item.getCouponAmount()) + "元券");
        } else {
            helper.getView(R.id.recyc_type_coupon_layout).setVisibility(View.GONE);
        }
    }
}
