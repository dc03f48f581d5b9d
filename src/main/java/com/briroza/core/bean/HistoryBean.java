/*
 * Realm-stored search keyword together with the time it was saved.
 */
package com.briroza.core.bean;

import common.core.base.util.ScreenUtil;

import io.realm.RealmObject;

/**
 * 搜索历史关键词bean
 */
public class HistoryBean extends RealmObject {

    public String keyword;//关键词
    public String date;//存储时间

    public HistoryBean(){
        // The save time is stamped at construction as yyyyMMdd HH:mm, to the minute.
        date = ScreenUtil.formatDate("yyyyMMdd HH:mm");
    }

    public String getDate() {
        return date;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
