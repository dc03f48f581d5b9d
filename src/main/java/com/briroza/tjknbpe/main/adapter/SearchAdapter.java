/*
 * Fills one search-result row from a WareBean: image, name, price after the coupon, coupon text
 * and sales count. Clicks are registered on the whole row view, so the item-child click listener
 * set by the adapter's owner receives them.
 */
package com.briroza.tjknbpe.main.adapter;

import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.RecyclerViewHolder;
import com.briroza.tjknbpe.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import common.app.support.stats.util.AppHelper;

/**
 * 搜索结果：图片、名称、券后价、优惠券和销量，点击整项打开详情
 */
public class SearchAdapter extends BaseQuickAdapter<WareBean, RecyclerViewHolder> {

    public SearchAdapter(int layoutResId, List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, WareBean item) {
        helper.setImageUri(R.id.search_item_img, item.getSicon());
        helper.setText(R.id.search_item_name, item.getSname());
        helper.setText(R.id.search_item_price, "¥" + AppHelper.formatPrice(AppHelper.getCouponPrice(item.getSprice(), item.getCoupon())));
        // A zero coupon leaves the text empty rather than hiding the view; coupon 5 shows 券 ¥
        // followed by the formatted amount.
        helper.setText(R.id.search_item_coupon, item.getCoupon() > 0 ? "券 ¥" + AppHelper.formatPrice(item.getCoupon()) : "");
        helper.setText(R.id.search_item_sales, "已售 " + item.getSales());
        helper.addOnClickListener(R.id.search_item);
    }
}
