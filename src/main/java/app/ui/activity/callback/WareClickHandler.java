/*
 * Handles taps on a ware. Wares from a blacklisted seller, or with a low calcDiscount value and
 * few sales, open nothing and only send an analytics event. All others open a WareDialog whose
 * show, info-button and dismiss events go to a WareDialogCallback. onWareClick works on the ware
 * passed with the click, while openShop uses the ware given to the constructor.
 */
package app.ui.activity.callback;

import common.app.support.stats.util.AppHelper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.briroza.core.R;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.main.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import app.core.dialog.DialogDismissListener;
import app.core.dialog.DialogInfoClickListener;
import app.core.dialog.DialogShowListener;
import app.core.dialog.WareDialog;
import app.core.callback.WareClickListener;
import common.core.base.util.ScreenUtil;
import lib.shop.base.widget.dialog.AlertDialogHelper;

import java.util.Map;

public class WareClickHandler extends WareClickListener {
    public final BaseActivity activity;
    public final WareBean ware;

    public WareClickHandler(BaseActivity activity, WareBean ware) {
        this.activity = activity;
        this.ware = ware;
    }

    @Override
    public void onWareClick(final WareBean ware) {
        boolean black = false;
        String blacklist = ScreenUtil.loadSalerBlacklist(activity.getApplicationContext());
        JSONArray blackArr = JSON.parseArray(blacklist);
        // The blacklist is stored as a JSON array string and is matched by seller id; a null parse
        // result or an empty array blocks no seller.
        if (blackArr != null && blackArr.size() > 0 && blackArr.contains(ware.getSalerid())) {
            black = true;
        }

        // Example: a ware whose calcDiscount result is 1.0 with 15 sales is filtered out here,
        // while the same ware with 21 sales goes on to the dialog.
        if (black || (AppHelper.calcDiscount(ware.getSprice(), ware.getCoupon()) <= 1.0F && ware.getSales() <= 20)) {
            Context context = activity.getApplicationContext();


            String sid = ware.getSid();
            String shopid = ware.getSalerid();

            try {
                String cat = "";
                // Any exception while building or sending the event is caught and printed, and the
                // method returns either way without showing a dialog.
                Map<String, String> paramsMap = AppHelper.getEventParams(context);
                if (!TextUtils.isEmpty(cat)) {
                    paramsMap.put("category_id", cat);
                }
                if (!TextUtils.isEmpty(sid)) {
                    paramsMap.put("sid", sid);
                }
                if (!TextUtils.isEmpty(shopid)) {
                    paramsMap.put("saler_id", shopid);
                }
                MobclickAgent.onEvent(context, "diantao_error", paramsMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        final WareDialog waredialog = new WareDialog(activity, ware);
        WareDialogCallback callback = new WareDialogCallback(this, waredialog, ware);
        AlertDialogHelper dialog = waredialog.alertDialog;

        // Listeners are attached before show so the show event is not missed; without an
        // alertDialog the dialog is still shown, just without these hooks.
        if (dialog != null) {
            dialog.setOnShowListener(new DialogShowListener(callback));
            dialog.setViewClickListener(R.id.coup_info_btn, new DialogInfoClickListener(callback));
            dialog.setOnDismissListener(new DialogDismissListener(callback));
        }
        waredialog.show();
    }

    @Override
    public void openShop() {
        if (!TextUtils.isEmpty(ware.getSname())) {
            BaseActivity.openShopByName(activity, ware.getSname());
        }
    }
}
