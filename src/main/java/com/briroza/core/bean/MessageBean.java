/*
 * Realm-stored product message holding ids and links for the item and its coupon, shop and item
 * names, original and discounted prices, coupon amount, sales, location, images and listing state.
 * The constructor fills in defaults, so a new object has empty-string ids and links and a creation
 * time. Everything else is set through the setters.
 */
package com.briroza.core.bean;

import common.core.base.util.ScreenUtil;

import io.realm.RealmObject;

/**
 * 消息详情
 */
public class MessageBean extends RealmObject {

    public String date;//存储时间
    public String sid;//商品id
    public String sllink;//商品链接
    public String cllink;//优惠券链接
    public String shopTitle;//商家名称
    public String sname;//商品名称
    public float sprice;//原价
    /**
     * Nothing here keeps syprice equal to sprice minus coupon: with sprice 10.0 and coupon 3.0,
     * syprice stays whatever the setter last stored.
     */
    public float syprice;//优惠价
    public float coupon;//优惠额度
    public int mtype;//商品类型
    public String sicon;//商品图片
    public String simgs;//商品详情图
    public int sales;//商品销量
    public String provcity;//商家位置
    public int state;//商品上架状态

    public MessageBean(){
        // The id and both links start as empty text rather than null, so their getters return
        // non-null until a setter passes null.
        sid = "";
        sllink ="";
        cllink = "";
        mtype = 0;
        // The yyyy-MM-dd HH:mm:ss layout is zero-padded from year to second, so sorting these
        // strings as text also sorts them by time.
        date = ScreenUtil.formatDate("yyyy-MM-dd HH:mm:ss");
        state = 0;
    }

    public String getCllink() {
        return cllink;
    }

    public float getCoupon() {
        return coupon;
    }

    public String getDate() {
        return date;
    }

    public int getMtype() {
        return mtype;
    }

    public String getProvcity() {
        return provcity;
    }

    public int getSales() {
        return sales;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getSicon() {
        return sicon;
    }

    public String getSid() {
        return sid;
    }

    public String getSimgs() {
        return simgs;
    }

    public String getSllink() {
        return sllink;
    }

    public String getSname() {
        return sname;
    }

    public float getSprice() {
        return sprice;
    }

    public int getState() {
        return state;
    }

    public float getSyprice() {
        return syprice;
    }

    public void setCllink(String cllink) {
        this.cllink = cllink;
    }

    public void setCoupon(float coupon) {
        this.coupon = coupon;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public void setSicon(String sicon) {
        this.sicon = sicon;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSimgs(String simgs) {
        this.simgs = simgs;
    }

    public void setSllink(String sllink) {
        this.sllink = sllink;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSprice(float sprice) {
        this.sprice = sprice;
    }

    /**
     * Takes any int; this class gives state values no meaning of its own.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setSyprice(float syprice) {
        this.syprice = syprice;
    }
}
