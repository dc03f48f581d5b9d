/*
 * Takes a Realm from the application when built, and looks up today's activation record by a
 * yyyy-MM-dd date string.
 */
package base.coupon.core.model;

import com.briroza.core.CoreApplication;
import com.briroza.core.bean.ActiveBean;

import common.core.base.util.ScreenUtil;

import io.realm.Realm;

/**
 * 设备激活信息：当天的激活记录保存在数据库中
 */
public class UserSession {

    public static UserSession instance;

    public Realm realm;

    public UserSession() {
        realm = CoreApplication.getInstance();
    }

    /**
     * 当天的激活记录，没有则为null
     */
    public Object getSessionData() {
        // findFirst gives null when nothing matches; stored dates must use this same format to be
        // found.
        return realm.where(ActiveBean.class).equalTo("date", ScreenUtil.formatDate("yyyy-MM-dd")).findFirst();
    }
}
