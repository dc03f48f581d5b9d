/*
 * When the request succeeds, builds an activation record from device data and saves it through the
 * session's Realm instance in a background transaction; the response text itself is never read.
 */
package app.ui.activity.callback;

import com.briroza.core.bean.ActiveBean;
import com.briroza.tjknbpe.main.activity.HomeActivity;

import base.coupon.core.net.HttpCallback;
import base.coupon.core.model.ActivateTask;
import base.coupon.core.model.UserSession;
import common.core.base.util.ScreenUtil;

public class ActivateDeviceCallback extends HttpCallback {

    public final HomeActivity activity;
    public final UserSession model;

    public ActivateDeviceCallback(HomeActivity activity, UserSession model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onSuccess(String result) {
        try {
            ActiveBean ab = new ActiveBean();
            ab.setCid(ScreenUtil.getClientId());
            ab.setImei(ScreenUtil.getImei(activity));
            ab.setDate(ScreenUtil.formatDate("yyyy-MM-dd"));
            ab.setVscode(1003);
            ab.setToken("");
            // executeTransactionAsync runs ActivateTask off the calling thread, and with both
            // callbacks null the caller learns nothing of success or failure.
            model.realm.executeTransactionAsync(new ActivateTask(model, ab), null, null);
        } catch (Exception ex) {
            // An exception while gathering device data, for example from the IMEI lookup, ends up
            // here and no record is written.
            ex.printStackTrace();
        }
    }

}
