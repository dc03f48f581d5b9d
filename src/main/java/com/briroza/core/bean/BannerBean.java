/*
 * Realm-stored carousel entry holding its image, name, click target and jump type, plus a save
 * time stamped when it is constructed.
 */
package com.briroza.core.bean;

import common.core.base.util.ScreenUtil;

import io.realm.RealmObject;

/**
 * 轮播图信息
 */
public class BannerBean extends RealmObject {

    public String date;//存储时间
    public String links;//点击跳转链接
    public String shops;//id或者关键词等
    public String bname;//名称
    public int btype;//跳转类型
    public String bicon;//图片
    /**
     * Points to another BannerBean, which Realm stores as a link to a separate object rather than
     * as embedded fields.
     */
    public BannerBean bean;

    public BannerBean(){
        // The stamp reads yyyyMMdd:HHmm, a layout unlike the other beans' dates, so dates compare
        // as text only among BannerBeans.
        date = ScreenUtil.formatDate("yyyyMMdd:HHmm");
    }

    public BannerBean getBean() {
        return bean;
    }

    public String getBicon() {
        return bicon;
    }

    public String getBname() {
        return bname;
    }

    public int getBtype() {
        return btype;
    }

    public String getDate() {
        return date;
    }

    public String getLinks() {
        return links;
    }

    public String getShops() {
        return shops;
    }

    public void setBean(BannerBean bean) {
        this.bean = bean;
    }

    public void setBicon(String bicon) {
        this.bicon = bicon;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setShops(String shops) {
        this.shops = shops;
    }
}
