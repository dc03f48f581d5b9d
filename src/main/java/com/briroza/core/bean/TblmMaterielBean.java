/*
 * Holds a material item's data in public fields, with a getter for each and no setters.
 */
package com.briroza.core.bean;

import java.util.List;

/**
 * 物料商品信息
 */
public class TblmMaterielBean {

    /**
     * The boxed Long fields, itemId and volume, may be null, so unboxing them to long can throw.
     */
    public Long itemId;//商品id
    public String title;//商品标题
    /**
     * The discount price is kept as text, while couponAmount is a float.
     */
    public String zkFinalPrice;//折扣价格
    public float couponAmount;//优惠券金额
    public Long volume;//销量
    public String couponShareUrl;//优惠券推广链接
    public String pictUrl;//商品图片
    public List<String> smallImages;//商品小图列表

    public Long getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public float getCouponAmount() {
        return couponAmount;
    }

    public Long getVolume() {
        return volume;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }
}
