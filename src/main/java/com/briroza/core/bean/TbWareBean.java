/*
 * Plain holder for one affiliate product: coupon info and share link, item and detail links,
 * seller and shop, prices, images, titles, seller type and sales volume. It is not a RealmObject.
 * Every field has a getter and setter named after its snake_case name.
 */
package com.briroza.core.bean;

/**
 * 淘宝联盟商品
 */
public class TbWareBean {
    /**
     * Coupon details are free text, not a parsed amount.
     */
    public String coupon_info;//优惠券信息
    public String coupon_share_url;//优惠券推广链接
    public String item_url;//商品链接地址
    public String nick;//掌柜旺旺
    public String num_iid;//商品ID
    public String pict_url;//商品图片地址
    public String provcity;//宝贝所在地
    /**
     * Prices are kept as text, unlike MessageBean's floats. Float.parseFloat turns "12.50" into
     * 12.5f, but throws NumberFormatException on non-numeric text and NullPointerException on an
     * unset price.
     */
    public String reserve_price;//商品一口价格
    public String seller_id;//商家ID
    public String shop_title;//店铺名称
    public String short_title;//商品短标题
    /**
     * All small image references arrive as one String; this class does not split it into a list.
     */
    public String small_images;//商品小图列表
    public String title;//商品标题
    public String url;//商品详情页链接地址
    /**
     * A primitive int, so an unset seller type reads as 0, not as absent.
     */
    public int user_type;//卖家类型
    /**
     * A boxed Long, so volume can be null; unboxing getVolume() into a long on an unset bean
     * throws NullPointerException.
     */
    public Long volume;//销量
    public String zk_final_price;//折扣价格

    public String getCoupon_info() {
        return coupon_info;
    }

    public String getCoupon_share_url() {
        return coupon_share_url;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getNick() {
        return nick;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getProvcity() {
        return provcity;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShort_title() {
        return short_title;
    }

    public String getSmall_images() {
        return small_images;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getUser_type() {
        return user_type;
    }

    public Long getVolume() {
        return volume;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_share_url(String coupon_share_url) {
        this.coupon_share_url = coupon_share_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setSmall_images(String small_images) {
        this.small_images = small_images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    /**
     * Accepts null, which leaves getVolume() returning null for callers to handle.
     */
    public void setVolume(Long volume) {
        this.volume = volume;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }
}
