/*
 * Realm-stored record of an activated account: token, authorisation code, device id, activation
 * date and a version number, with plain getters and setters.
 */
package com.briroza.core.bean;

import common.core.base.util.ScreenUtil;

import io.realm.RealmObject;

/**
 * 已激活账号信息
 */
public class ActiveBean extends RealmObject {

    public String token;//激活账号的token
    public String cid;//授权码
    public String imei;//激活设备唯一码
    public String date;//激活时间
    public int vscode;//版本标识

    /**
     * New instances default vscode to 1003 and date to today as yyyy-MM-dd text; callers set
     * token, cid and imei themselves.
     */
    public ActiveBean(){
        vscode = 1003;
        date = ScreenUtil.formatDate("yyyy-MM-dd");
    }

    public String getCid() {
        return cid;
    }

    public String getDate() {
        return date;
    }

    public String getImei() {
        return imei;
    }

    public String getToken() {
        return token;
    }

    public int getVscode() {
        return vscode;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVscode(int vscode) {
        this.vscode = vscode;
    }
}
