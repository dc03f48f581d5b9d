/*
 * Finishes the report that DetailReportRequest starts: it adds the looked-up IP to the shared
 * parameters when one arrives, then uploads them either way.
 */
package app.ui.activity.callback;

import common.app.support.stats.util.AppHelper;

import com.alibaba.fastjson.JSONObject;

import base.coupon.core.net.HttpCallback;

public class DetailIpReportCallback extends HttpCallback {

    public final DetailReportRequest owner;
    public final JSONObject params;

    public DetailIpReportCallback(DetailReportRequest owner, JSONObject params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onResponse(String ipAddr) {
        params.put("ip", ipAddr);
        // params is the same JSONObject the request filled, so the upload carries the sid, link,
        // app key and operator fields plus the ip.
        AppHelper.uploadReport(owner.activity.getApplicationContext(), params.toString());
    }

    @Override
    public void onFailure(Exception e) {
        // A failed IP lookup still sends the report, just without an "ip" key.
        AppHelper.uploadReport(owner.activity.getApplicationContext(), params.toString());
    }
}
