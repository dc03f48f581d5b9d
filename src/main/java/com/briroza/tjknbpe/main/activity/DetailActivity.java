/*
 * Shows one product, passed as JSON in the intent's data extra. The user can toggle it as a
 * favourite in Realm, share its link, search for similar items, open its shop, or buy after a
 * loading countdown. initView reads goods and collected, so initData has to have run first. The
 * Realm instance is taken in initData and closed in onDestroy. A report about the item goes out
 * once the phone-state permission request answers. The static hideLoading and getGoods helpers
 * give code outside the activity access to the loading view and the product.
 */
package com.briroza.tjknbpe.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.ui.activity.callback.DetailReportRequest;
import app.ui.activity.callback.OpenDetailLinkCallback;
import app.ui.activity.callback.WareSearchCallback;
import common.app.support.stats.util.AppHelper;
import common.core.base.util.ScreenUtil;
import io.realm.Realm;

/**
 * 商品详情：图片、名称、价格和优惠券、销量、店铺；收藏、分享、找相似、领券购买
 */
public class DetailActivity extends BaseActivity {

    public ImageView mBack;
    public ImageView mImage;
    public LinearLayout mImages;
    public TextView mName;
    public TextView mPrice;
    public TextView mOriginPrice;
    public TextView mCoupon;
    public TextView mSales;
    public TextView mShop;
    public TextView mShare;
    public TextView mCollect;
    public TextView mSimilar;
    public TextView mBuy;
    public View mLoading;

    /**
     * Every method below dereferences it without a null check, so the intent must carry a data
     * extra that parses to a WareBean.
     */
    public WareBean goods;
    public Realm realm;
    /**
     * True when a row with this item's sid is stored in Realm. It is computed once in initData and
     * afterwards only flipped by the collect button, never re-queried.
     */
    public boolean collected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_layout;
    }

    @Override
    public void initData() {
        goods = JSON.parseObject(getIntent().getStringExtra("data"), WareBean.class);
        realm = CoreApplication.getInstance();
        // Membership is decided by sid alone, so any stored row with the same sid counts, whatever
        // its other fields hold.
        collected = realm.where(WareBean.class).equalTo("sid", goods.getSid()).findFirst() != null;
        //上报需要读取运营商信息，授权结果返回后上报
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
    }

    @Override
    public void initView() {
        AppHelper.loadImage(this, goods.getSicon(), mImage);
        // simgs holds extra image urls joined by commas, and each piece gets its own ImageView
        // appended to mImages. For example, "a.jpg,b.jpg" adds two views, and a null or empty
        // string adds none.
        if (!TextUtils.isEmpty(goods.simgs)) {
            for (String url : goods.simgs.split(",")) {
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                mImages.addView(image);
                AppHelper.loadImage(this, url, image);
            }
        }
        mName.setText(goods.getSname());
        // The headline shows the price after the coupon, as AppHelper.getCouponPrice computes it;
        // the struck-through line below shows the raw sprice.
        mPrice.setText("券后价 ¥" + AppHelper.formatPrice(AppHelper.getCouponPrice(goods.getSprice(), goods.getCoupon())));
        mOriginPrice.setText("¥" + AppHelper.formatPrice(goods.getSprice()));
        // setFlags replaces all paint flags, so anti-aliasing is set here together with the
        // strike-through to keep it on.
        mOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A zero or negative coupon hides the line, though its text is still set just below.
        mCoupon.setVisibility(goods.getCoupon() > 0 ? View.VISIBLE : View.GONE);
        mCoupon.setText("优惠券 ¥" + AppHelper.formatPrice(goods.getCoupon()));
        mSales.setText("已售 " + goods.getSales());
        // Shop title and location are each dropped when empty, and the two spaces only appear when
        // a location exists. Title "A" with city "B" shows "A  B"; an empty title with city "B"
        // shows "  B".
        mShop.setText((TextUtils.isEmpty(goods.getShopTitle()) ? "" : goods.getShopTitle()) + (TextUtils.isEmpty(goods.getProvcity()) ? "" : "  " + goods.getProvcity()));
        mBuy.setText(goods.getCoupon() > 0 ? "领券购买" : "立即购买");
        showCollected();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_back:
                finish();
                break;
            case R.id.detail_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Same link choice as the report: the coupon link when a coupon exists, the plain
                // item link otherwise.
                share.putExtra(Intent.EXTRA_TEXT, goods.getSname() + " " + (goods.getCoupon() > 0 ? goods.getCllink() : goods.getSllink()));
                startActivity(Intent.createChooser(share, "分享"));
                break;
            case R.id.detail_collect:
                // Unfavouriting deletes every row with this sid, duplicates included; favouriting
                // inserts the current goods object.
                if (collected) {
                    realm.executeTransaction(r -> r.where(WareBean.class).equalTo("sid", goods.getSid()).findAll().deleteAllFromRealm());
                } else {
                    realm.executeTransaction(r -> r.insert(goods));
                }
                // The flag flips only after executeTransaction returns, so if the write throws,
                // the label keeps its old state.
                collected = !collected;
                showCollected();
                break;
            case R.id.detail_similar:
                AppHelper.requestSimilar(goods.getSid(), new WareSearchCallback(this, goods));
                break;
            case R.id.detail_shop:
                openShopByName(this, goods.getShopTitle());
                break;
            case R.id.detail_buy:
                //显示加载，倒计时结束后打开优惠券或商品链接
                mLoading.setVisibility(View.VISIBLE);
                ScreenUtil.countdown(2, new OpenDetailLinkCallback(this))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe();
                break;
            default:
                break;
        }
    }

    private void showCollected() {
        mCollect.setText(collected ? "已收藏" : "收藏");
        mCollect.setSelected(collected);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new DetailReportRequest(this).onResult(goods.getSid(), goods.getCoupon() > 0 ? goods.getCllink() : goods.getSllink(), getPackageName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance taken in initData; realm must not be used after this.
        realm.close();
    }

    public static void hideLoading(DetailActivity activity) {
        activity.mLoading.setVisibility(View.GONE);
    }

    public static WareBean getGoods(DetailActivity activity) {
        return activity.goods;
    }
}
