/*
 * Plain holder for a material item's id, type, name and info text. Unlike the Realm beans it does
 * not extend RealmObject, so Realm cannot store it as a model.
 */
package com.briroza.core.bean;

/**
 * 物料信息
 */
public class MaterielInfoBean {

    public String mid;
    public int mtype;
    public String name;
    public String info;

    public String getInfo() {
        return info;
    }

    public String getMid() {
        return mid;
    }

    public int getMtype() {
        return mtype;
    }

    public String getName() {
        return name;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public void setName(String name) {
        this.name = name;
    }
}
