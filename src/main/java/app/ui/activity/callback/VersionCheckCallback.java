/*
 * Decides which dialog method HomeActivity gets after a version check: the upgrade dialog when the
 * response parses into a Version with a non-empty src, otherwise the new-function dialog.
 */
package app.ui.activity.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.Version;
import com.briroza.tjknbpe.main.activity.HomeActivity;

import base.coupon.core.net.HttpCallback;

public class VersionCheckCallback extends HttpCallback {

    public final HomeActivity activity;

    public VersionCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        // An empty body, unparsable JSON, a null result and an empty src all lead to
        // showNewFunctionDialog, so each response calls exactly one of the two methods.
        if (!TextUtils.isEmpty(body)) {
            Version version;
            try {
                // fastjson parse errors are RuntimeExceptions; catching them sends a malformed
                // body down the fallback path instead of crashing.
                version = JSON.parseObject(body, Version.class);
            } catch (RuntimeException e) {
                version = null;
            }
            if (version == null || TextUtils.isEmpty(version.getSrc())) {
                HomeActivity.showNewFunctionDialog(activity);
            } else {
                HomeActivity.showUpgradeDialogOf(activity, version.getSrc());
            }
        } else {
            HomeActivity.showNewFunctionDialog(activity);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Request errors take the same fallback as an empty response.
        HomeActivity.showNewFunctionDialog(activity);
    }
}
