/*
 * Reacts to a WareDialog's actions for a WareClickHandler, recording each action through
 * AppHelper.trackEvent with the handler's activity context. The detail action dismisses the
 * dialog, then opens DetailActivity with the ware serialized as JSON under the "data" extra.
 * Failures while building or starting that intent are caught and printed.
 */
package app.ui.activity.callback;

import common.app.support.stats.util.AppHelper;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.activity.DetailActivity;

import app.core.dialog.WareDialog;
import app.core.view.dialog.DialogCallback;

public class WareDialogCallback implements DialogCallback {
    public final WareDialog dialog;
    public final WareBean ware;
    public final WareClickHandler outer;

    public WareDialogCallback(WareClickHandler outer, WareDialog dialog, WareBean ware) {
        this.outer = outer;
        this.dialog = dialog;
        this.ware = ware;
    }

    @Override
    public void onDetail() {
        AppHelper.trackEvent(outer.activity.getApplicationContext(), 2);
        dialog.dismiss();
        try {
            Intent intent = new Intent(outer.activity, DetailActivity.class);
            intent.putExtra("data", JSON.toJSONString(ware));
            outer.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCancel() {
        // Cancel and close only record an event; neither dismisses the dialog itself.
        AppHelper.trackEvent(outer.activity.getApplicationContext(), 0);
    }

    @Override
    public void onClose() {
        AppHelper.trackEvent(outer.activity.getApplicationContext(), 4);
    }
}
