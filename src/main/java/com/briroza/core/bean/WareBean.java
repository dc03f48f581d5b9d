/*
 * A Realm-stored ware record with public fields, getters, and setters for some fields. The
 * implicit no-argument constructor lets Realm and fastjson create instances. ApiCallback parses
 * replies into this type, and WareDialog and CouponPopup read its name, image, price and coupon.
 */
package com.briroza.core.bean;

import io.realm.RealmObject;

/**
 * 商品信息（收藏时存入数据库）
 */
public class WareBean extends RealmObject {

    public String sid;//商品id
    public String salerid;//商家id
    public String sllink;//商品链接
    public String cllink;//优惠券链接
    public String shopTitle;//商家名称
    public String sname;//商品名称
    /**
     * sprice and coupon feed the dialogs' prices, which are shown with a ¥ sign after
     * AppHelper.formatPrice.
     */
    public float sprice;//原价
    public float syprice;//优惠价
    public float coupon;//优惠额度
    public int mtype;//商品类型
    public String sicon;//商品图片
    /**
     * A single string, not a list like the small images of TblmMaterielBean.
     */
    public String simgs;//商品详情图
    /**
     * An int, unlike TblmMaterielBean's boxed volume, so a missing value reads as 0, not null.
     */
    public int sales;//商品销量
    public String provcity;//商家位置

    public String getSid() {
        return sid;
    }

    public String getSalerid() {
        return salerid;
    }

    public String getSllink() {
        return sllink;
    }

    public String getCllink() {
        return cllink;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getSname() {
        return sname;
    }

    public float getSprice() {
        return sprice;
    }

    public float getSyprice() {
        return syprice;
    }

    public float getCoupon() {
        return coupon;
    }

    public int getMtype() {
        return mtype;
    }

    public String getSicon() {
        return sicon;
    }

    public int getSales() {
        return sales;
    }

    public String getProvcity() {
        return provcity;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSllink(String sllink) {
        this.sllink = sllink;
    }

    public void setCllink(String cllink) {
        this.cllink = cllink;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSprice(float sprice) {
        this.sprice = sprice;
    }

    public void setCoupon(float coupon) {
        this.coupon = coupon;
    }

    public void setSicon(String sicon) {
        this.sicon = sicon;
    }

    public void setSimgs(String simgs) {
        this.simgs = simgs;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }
}
