/*
 * Runs the app's main screen: a bottom RadioGroup of three tabs swaps three fragments in one
 * container, and the activity also runs the start-up work. initView uses the sizes that initData
 * computes, so initData must run first. loadData then starts analytics, checks the phone-state and
 * storage permissions, watches the stored messages, posts an update check, starts MyService and
 * sends a retention event. The static assign and get helpers let other classes set and read
 * unreadCount, pendingCoupon and messageList. unreadCount drives the tab badge, and pendingCoupon
 * decides whether Back shows a coupon dialog before the exit prompt.
 */
package com.briroza.tjknbpe.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.briroza.core.CoreApplication;
import com.briroza.core.bean.MessageBean;
import com.briroza.core.view.button.BadgeButton;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.fragment.HomeFragment;
import com.briroza.tjknbpe.main.fragment.MineFragment;
import com.briroza.tjknbpe.main.fragment.TypeFragment;
import com.briroza.tjknbpe.main.service.MyService;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import common.app.support.stats.util.AppHelper;

import base.coupon.core.model.QueryCallback;
import lib.shop.base.data.MessageRepository;
import base.coupon.core.model.UserSession;
import base.coupon.core.link.CouponLinkOpener;
import lib.shop.base.dialog.CouponDialogBuilder;
import lib.shop.base.dialog.DialogDismissListener;
import lib.shop.base.dialog.DialogShowListener;
import lib.shop.base.dialog.ExitDialogBuilder;
import lib.shop.base.dialog.NewFunctionDialogBuilder;
import lib.shop.base.dialog.SettingsClickListener;
import lib.shop.base.dialog.SettingsDialogBuilder;
import common.core.base.util.ScreenUtil;
import lib.shop.base.widget.dialog.AlertDialogHelper;
import lib.shop.base.widget.dialog.DialogCallback;
import lib.shop.main.notify.NotificationUtil;
import app.ui.activity.callback.ActivateDeviceCallback;
import app.ui.activity.callback.HelpDialogListener;
import app.ui.activity.callback.HomeReportRequest;
import app.ui.activity.callback.MessageDialogListener;
import app.ui.activity.callback.MessageListCallback;
import app.ui.activity.callback.VersionCheckCallback;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.helper.PermissionHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Sort;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 应用主界面
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, EasyPermissions.PermissionCallbacks {

    /**
     * Filled in by HomeActivity_ViewBinding from the layout, and set back to null by its unbind.
     */
    public RadioGroup mGroup;
    public RadioButton mainBtn;
    public RadioButton typeBtn;
    public BadgeButton msgBtn;

    /**
     * iconSize is half the platform app-icon dimension and tabBarHeight is one twelfth of the
     * screen height; both are set in initData.
     */
    public int iconSize, tabBarHeight;

    public HomeFragment homeFragment;
    public TypeFragment typeFragment;
    public MineFragment mineFragment;

    /**
     * Keyed by radio button id, so onCheckedChanged can use checkedId directly as the lookup key.
     */
    public SparseArray<Fragment> mFragments;
    public MessageRepository messageRepository;
    /**
     * When not null, Back shows this coupon in a dialog instead of going straight to the exit
     * prompt.
     */
    public MessageBean pendingCoupon;
    public List<MessageBean> messageList;
    /**
     * Shown on msgBtn's badge, and also decides whether the home fragment's unread indicator is
     * visible; refreshUnreadBadge pushes it to both.
     */
    public int unreadCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData() {
        // Integer division drops the remainder: a 1920-pixel-tall screen gives a 160-pixel tab
        // bar, and a 2000-pixel screen gives 166.
        tabBarHeight = CoreApplication.screenHeight / 12;
        // The cast binds before the division, so the dimension is truncated first and then halved:
        // 75.5 becomes 75, then 37.
        iconSize = (int) this.getResources().getDimension(android.R.dimen.app_icon_size) / 2;
        messageRepository = new MessageRepository();
    }

    @Override
    public void initView() {
        // Pins the tab bar to the bottom of its parent at the height from initData.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabBarHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mGroup.setLayoutParams(params);
        // Only later taps reach onCheckedChanged; the first fragment is committed directly at the
        // end of this method.
        mGroup.setOnCheckedChangeListener(this);

        mainBtn.setText("推荐");
        // setCompoundDrawables draws the icon at the bounds that getTabIcon set, so each icon is
        // iconSize square.
        mainBtn.setCompoundDrawables(null, getTabIcon(0), null, null);
        typeBtn.setText("分类");
        typeBtn.setCompoundDrawables(null, getTabIcon(1), null, null);
        msgBtn.setText("我的");
        msgBtn.setCompoundDrawables(null, getTabIcon(2), null, null);

        // Defaults to an empty string when the launching intent lacks the extra; the value reaches
        // HomeFragment as its "data" argument.
        String prev_data = "";
        if (getIntent() != null && getIntent().hasExtra("prev_data")) {
            prev_data = getIntent().getStringExtra("prev_data");
        }
        homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", prev_data);
        homeFragment.setArguments(bundle);
        // The keys are the three radio button ids, and they must match the ids the RadioGroup
        // reports; get returns null for any other id.
        mFragments = new SparseArray<>();
        mFragments.append(R.id.home_btn_tj, homeFragment);
        typeFragment = new TypeFragment();
        mFragments.append(R.id.home_btn_cat, typeFragment);
        mineFragment = new MineFragment();
        mFragments.append(R.id.home_btn_msg, mineFragment);

        // Puts the home fragment in the container without going through the checked-change
        // listener.
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_container_ll, mFragments.get(R.id.home_btn_tj))
                .commit();
    }

    @Override
    public void loadData() {
        initAnalytics();
        checkPermissions();
        // Recreates the repository if it is null, so the query below always has one to work on.
        if (messageRepository == null) {
            messageRepository = new MessageRepository();
        }
        MessageRepository repository = this.messageRepository;
        QueryCallback<MessageBean> queryCallback = new MessageListCallback(this);
        // load all messages, newest first
        repository.results = repository.realm.where(MessageBean.class).sort("date", Sort.DESCENDING).findAllAsync();
        // Realm calls this listener when the async query first loads and again on each later
        // change; each time, notifyMessages hands the results to MessageListCallback.
        repository.results.addChangeListener(results -> MessageRepository.notifyMessages(queryCallback, results));

        // Posts the client id and fixed type and version values to the update-check endpoint;
        // VersionCheckCallback receives the response.
        VersionCheckCallback callback = new VersionCheckCallback(this);
        String cid = ScreenUtil.getClientId();
        new PostFormBuilder()
                .url("https://mall.shop.example/app/api/v1/clients/updateCheck/".concat(String.valueOf(0)))
                .addParams("ctype", 0 + "")
                .addParams("cid", cid)
                .addParams("vs", 1003 + "")
                .build()
                .execute(callback);

        // onActivityResult sends the same intent again once the user returns from settings with
        // notifications enabled.
        Intent intent = new Intent(HomeActivity.this, MyService.class);
        intent.setAction("notification_task");
        startService(intent);
        AppHelper.saveAppState(HomeActivity.this, 0);
        /**用户留存统计*/
        SharedPreferences settings = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        // With no stored first-launch time, firstday stays 0, so passed becomes the day count
        // since the epoch, far above 30, and no event is sent.
        long firstday = 0L;
        if (settings != null) firstday = settings.getLong("firstapp", 0L);
        long now = System.currentTimeMillis();
        // 86400000 ms is one day, and integer division truncates: 36 hours after first launch
        // gives 1, reported as "1日留存".
        int passed = (int) ((now - firstday) / 86400000L);
        // Only days 1 through 30 are reported; the day of first launch gives 0 and is skipped.
        if (passed > 0 && passed <= 30) {
            Map<String, String> hashMap = AppHelper.getEventParams(this);
            hashMap.put("preserve", passed + "日留存");
            MobclickAgent.onEvent(this, "preserve", hashMap);
        }
        // When notifications are off, the dialog's not_right_btn opens this app's system details
        // page with request code 100, which onActivityResult checks.
        if (!NotificationUtil.isNotificationEnabled(this)) {
            SettingsDialogBuilder builder = new SettingsDialogBuilder(HomeActivity.this);
            View.OnClickListener listener = view -> {
                startActivityForResult(new Intent()
                        .setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getPackageName(), null)), 100);
            };
            AlertDialogHelper dialog = builder.dialog;
            // If the builder produced no dialog, nothing is shown and no listener is attached.
            if (dialog != null) {
                dialog.setViewClickListener(com.briroza.core.R.id.not_right_btn, new SettingsClickListener(builder, listener));
                dialog.show();
            }
        }
    }

    /**
     * Called from permissionCheckCallback and onPermissionsGranted. The Flowable emits no items
     * and completes only when the session has no data. Only then does doOnComplete post the visit
     * report, with ActivateDeviceCallback handling the reply, and save app state 2. When session
     * data exists the stream never completes, so nothing is sent. The outer try logs any failure
     * in setting up the stream.
     */
    public final void reportVisit() {
        try {
            AppHelper.prepareReport(this);
            // Creates the shared session on first use, so session below is never null.
            if (UserSession.instance == null) {
                UserSession.instance = new UserSession();
            }
            final UserSession session = UserSession.instance;
            Flowable.create((FlowableOnSubscribe<String>) e -> {
                if (session.getSessionData() == null) {
                    e.onComplete();
                }
            }, BackpressureStrategy.LATEST)
                    .observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        ActivateDeviceCallback callback = new ActivateDeviceCallback(HomeActivity.this, session);
                        try {
                            String cid = ScreenUtil.getClientId();
                            String imei = ScreenUtil.getImei(CoreApplication.appContext);
                            // Joins the version code, client id, IMEI and today's date with
                            // underscores, giving the shape 1003_cid_imei_yyyy-MM-dd; makeToken
                            // turns this string into the token parameter.
                            String agent = 1003 + "_" + cid + "_" + imei + "_" + ScreenUtil.formatDate("yyyy-MM-dd");
                            new PostFormBuilder()
                                    .url("https://mall.shop.example/app/api/v1/datas/uv")
                                    .addParams("cid", cid)
                                    .addParams("imei", imei)
                                    .addParams("token", ScreenUtil.makeToken(agent))
                                    .addParams("vscode", 1003 + "")
                                    .build()
                                    .execute(callback);
                        } catch (Exception e) {
                            // A failure while building or sending the request is only logged, and
                            // state 2 below is still saved.
                            e.printStackTrace();
                        }
                        AppHelper.saveAppState(getApplicationContext(), 2);
                    }).subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts the notification task only when returning from the settings page opened in
        // loadData with request 100, and only if notifications are now enabled.
        if (requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE && requestCode == 100 && NotificationUtil.isNotificationEnabled(this)) {
            Intent intent = new Intent(this, MyService.class);
            intent.setAction("notification_task");
            startService(intent);
        }
        // For result code 456 with "checked" true, unreadCount drops by "subread" when that is
        // positive; a zero or missing subread resets it to 0. For example, 5 unread with subread 2
        // gives 3, and with subread 0 gives 0.
        if (resultCode == 456) {
            if (data.getBooleanExtra("checked", false)) {
                int subread = data.getIntExtra("subread", 0);
                unreadCount = subread > 0 ? unreadCount - subread : 0;
                refreshUnreadBadge();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this activity as the receiver, so EasyPermissions can call the
        // PermissionCallbacks methods and the @AfterPermissionGranted(1024) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new Object[]{this});
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        reportVisit();
    }

    /**
     * A denial does nothing, so no visit report is sent.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    public void initAnalytics() {
        AppHelper.startAnalytics();
    }

    /**
     * The request code 1024 matches the one used in checkPermissions, so EasyPermissions calls
     * this method once every requested permission is granted.
     */
    @AfterPermissionGranted(1024)
    public void permissionCheckCallback() {
        reportVisit();
    }

    /**
     * Both permissions must be held before checkPermissions calls permissionCheckCallback
     * directly.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Exposed to other classes through getPermissionCallback.
     */
    public CouponLinkOpener.PermissionCallbackListener permissionCallback = new HomeReportRequest(this);

    /**
     * If both permissions are held, reports at once; otherwise it goes through PermissionHelper
     * with request code 1024.
     */
    public void checkPermissions() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            permissionCheckCallback();
        } else {
            String[] requested = permissions;
            PermissionHelper helper = PermissionHelper.newInstance(this);
            // Each use takes a clone, so nothing the helper or EasyPermissions does to an array
            // can change the shared permissions field.
            String[] perms = requested.clone();
            if (EasyPermissions.hasPermissions(helper.getContext(), perms.clone())) {
                // already granted: report every permission as granted to the host
                Object host = helper.getHost();
                String[] granted = perms.clone();
                int[] grantResults = new int[granted.length];
                for (int index = 0; index < granted.length; index++) {
                    // Every entry is the granted result code, so the host sees a full grant.
                    grantResults[index] = PackageManager.PERMISSION_GRANTED;
                }
                // Dispatching the all-granted results with code 1024 reaches onPermissionsGranted
                // and permissionCheckCallback, just as a real grant would.
                EasyPermissions.onRequestPermissionsResult(1024, granted, grantResults, new Object[]{host});
            } else {
                // The rationale text, button labels and EasyPermission style are used if a
                // rationale is shown before the system request.
                helper.requestPermissions("开启权限获取最新的优惠信息", "确定", "取消", R.style.EasyPermission, 1024, perms.clone());
            }
        }
    }

    /**
     * Shows the new-function dialog only while the "new_function_dialog" preference is 0, then
     * stores 1. The listeners attach only when builder.dialog exists, but builder.show and saving
     * the flag run either way.
     */
    public static void showNewFunctionDialog(HomeActivity activity) {
        SharedPreferences settings = activity.getSharedPreferences(activity.getPackageName(), MODE_PRIVATE);
        int newFunctionDialog = 0;
        // A missing preference reads as 0, so the dialog is shown.
        if (settings != null) newFunctionDialog = settings.getInt("new_function_dialog", 0);
        if (0 == newFunctionDialog) {
            NewFunctionDialogBuilder builder = new NewFunctionDialogBuilder(activity);
            DialogCallback dialogCallback = new HelpDialogListener(activity);
            AlertDialogHelper dialog = builder.dialog;
            if (dialog != null) {
                dialog.setOnShowListener(new DialogShowListener(dialogCallback));
                dialog.setViewClickListener(com.briroza.core.R.id.image_dialog_img, v -> builder.onImageClick(dialogCallback, v));
                dialog.setOnDismissListener(new DialogDismissListener(dialogCallback));
            }
            builder.show();
            // Saved right after showing, so the dialog does not come back on the next call even if
            // it was dismissed at once.
            AppHelper.savePreference(activity, "new_function_dialog", 1);
        }
    }

    /**
     * Saves dialog state 0 when shown. The upgrade button saves app state 3 and dialog state 1,
     * opens the url with ACTION_VIEW, and finishes the activity.
     */
    public final void showUpgradeDialog(final String url) {
        ExitDialogBuilder builder = new ExitDialogBuilder(HomeActivity.this);
        builder.message.setText("新版本已经准备好,是否免流量升级");
        builder.setButton("立即升级", R.color.themecolor, v -> {
            builder.dismiss();
            AppHelper.saveAppState(getApplicationContext(), 3);
            AppHelper.saveDialogState(HomeActivity.this, 1);
            Uri uri;
            // If the first startActivity throws, the catch retries with the same URI aimed at the
            // stock browser activity, adding a new-task flag.
            try {
                uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                startActivity(intent);
            }
            // Runs after either the first or the fallback attempt returns.
            HomeActivity.this.finish();
        });
        builder.show();
        // Recorded as soon as the dialog is shown; the upgrade button overwrites it with 1.
        AppHelper.saveDialogState(HomeActivity.this, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the repository whose query loadData started.
        if (messageRepository != null) {
            messageRepository.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the badge on every resume, so count changes made while another screen was open
        // show up.
        refreshUnreadBadge();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Looks up the fragment keyed by the checked button id and replaces whatever the container
        // held.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_container_ll, mFragments.get(checkedId))
                .commit();
    }

    /**
     * Indexes 0, 1 and 2 give the main, type and mine drawables; any other index falls back to the
     * main drawable.
     */
    public final Drawable getTabIcon(int index) {
        Drawable dr;
        switch (index) {
            case 0:
                dr = this.getResources().getDrawable(R.drawable.bottom_radio_main_bg);
                break;
            case 1:
                dr = this.getResources().getDrawable(R.drawable.bottom_radio_type_bg);
                break;
            case 2:
                dr = this.getResources().getDrawable(R.drawable.bottom_radio_mine_bg);
                break;
            default:
                dr = this.getResources().getDrawable(R.drawable.bottom_radio_main_bg);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // no size.
        dr.setBounds(0, 0, iconSize, iconSize);
        return dr;
    }

    @Override
    public void onBackPressed() {
        // With a pending coupon that has an icon, Back shows the coupon dialog. If the icon is
        // empty, or building the message throws, it shows the exit prompt.
        if (pendingCoupon != null) {
            try {
                String sicon = pendingCoupon.getSicon();
                final String sname = pendingCoupon.getSname();
                // Joins the price after the coupon, from getCouponPrice, and the original price,
                // separated by '|'.
                String msg = "券后:￥" + AppHelper.formatPrice(AppHelper.getCouponPrice(pendingCoupon.getSprice(), pendingCoupon.getCoupon()))
                        + "|原价:￥" + AppHelper.formatPrice(pendingCoupon.getSyprice());
                if (!TextUtils.isEmpty(sicon)) {
                    final CouponDialogBuilder builder = new CouponDialogBuilder(HomeActivity.this, sicon, sname, msg);
                    builder.setDialogListener(new MessageDialogListener(this, pendingCoupon));
                    builder.show();
                } else confirmExit();
            } catch (Exception e) {
                // Any exception falls back to the exit prompt, so Back with a pending coupon still
                // shows a dialog.
                confirmExit();
            }
        } else confirmExit();
    }

    /**
     * The negative button only dismisses the dialog; the positive one dismisses it and finishes
     * the activity.
     */
    public final void confirmExit() {
        ExitDialogBuilder builder = new ExitDialogBuilder(HomeActivity.this);
        builder.message.setText("确定要退出吗?");
        builder.setNegativeButton("再逛一会", v -> builder.dismiss());
        builder.setPositiveButton("确定", v -> {
            builder.dismiss();
            HomeActivity.this.finish();
        });
        builder.show();
    }

    /**
     * Each static assign helper returns the value it stored, so a caller can set the field and use
     * the value in one expression.
     */
    public static int assignUnreadCount(HomeActivity activity, int unreadCount) {
        activity.unreadCount = unreadCount;
        return unreadCount;
    }

    public static MessageBean assignPendingCoupon(HomeActivity activity, MessageBean pendingCoupon) {
        activity.pendingCoupon = pendingCoupon;
        return pendingCoupon;
    }

    /**
     * Uses a raw List, so the element type is not checked on assignment.
     */
    public static List assignMessageList(HomeActivity activity, List messageList) {
        activity.messageList = messageList;
        return messageList;
    }

    public static void showUpgradeDialogOf(HomeActivity activity, String url) {
        activity.showUpgradeDialog(url);
    }

    public static List<MessageBean> getMessageList(HomeActivity activity) {
        return activity.messageList;
    }

    public static MineFragment getMineFragment(HomeActivity activity) {
        return activity.mineFragment;
    }

    public static CouponLinkOpener.PermissionCallbackListener getPermissionCallback(HomeActivity activity) {
        return activity.permissionCallback;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Does not update the badge; call refreshUnreadBadge afterwards for the change to show.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * msgBtn must already be bound. The home fragment's indicator is visible for any count other
     * than 0.
     */
    public void refreshUnreadBadge() {
        msgBtn.setUnreadMessage(unreadCount);
        if (homeFragment != null) {
            homeFragment.setUnreadVisible(0 != unreadCount);
        }
    }

}
