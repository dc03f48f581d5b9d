/*
 * Shows a two-column, pull-to-refresh grid of materiel items for the materiel id passed in the
 * intent, with title bar and status bar colored by that id. Pages of 30 are requested through
 * AppHelper.requestMateriel with a TypeListCallback holding this activity. The static accessors at
 * the end let such outside code read the page index, adapter and footer, and set the list and last
 * load time. Tapping an item converts it to a WareBean and opens DetailActivity with it as JSON.
 */
package com.briroza.tjknbpe.main.activity;

import common.app.support.stats.util.AppHelper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.bean.TblmMaterielBean;
import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.adapter.TypeAdapter;

import app.coupon.core.callback.DataCallback;
import common.core.base.model.MaterielType;
import common.core.base.widget.DrawableSpan;
import app.coupon.core.widget.refresh.LoadMoreModel;

import app.ui.activity.callback.TypeListCallback;

import java.util.List;

/**
 * 商品分类-物料
 */

public class TypeActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        EasyRefreshLayout.OnRefreshLoadListener{

    public List<TblmMaterielBean> materielList;

    public TypeAdapter adapter;

    /**
     * Page number starting at 1; onRefresh resets it to 1 and onLoadMore raises it before each
     * request.
     */
    public int pageIndex =1;

    public String materielId;

    public String materielName;

    /**
     * Milliseconds of the last load, written from outside through setLastLoadTime and read by the
     * ten-second check in onRefresh.
     */
    public long lastLoadTime;

    public int iconSize;

    /**
     * Color resource, overridden per materiel type in initMaterielType.
     */
    public int titleBgColor = R.color.themecolor;

    /**
     * emptyView is inflated in initView and handed to the adapter in initAdapter, so it is null if
     * initAdapter runs first; footerView comes from createFooterView.
     */
    public View emptyView, footerView;

    public TextView mBack;

    public LinearLayout mTitleLayout;

    public ImageView mTitleImg;

    public TextView mTitleText;

    public EasyRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    public FrameLayout moveTop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    public void initData() {
        // Must be set before initView and initTitleBar, which derive every size they use from it.
        iconSize= (int) getResources().getDimension(android.R.dimen.app_icon_size);
        loadMateriel();
    }

    @Override
    public void initAdapter() {

        // Two load animations are set in a row; only the last, ALPHAIN, stays in effect.
        adapter= new TypeAdapter(R.layout.layout_recycler_type,materielList);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The load animation plays only the first time each item appears.
        adapter.isFirstOnly(true);
        adapter.setOnItemChildClickListener(TypeActivity.this);

        // Keeps header views shown alongside the empty view rather than hiding them while the list
        // is empty.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(emptyView);
        footerView = createFooterView();

        mRefreshLayout.setEnablePullToRefresh(true);
        // Load-more is off in both the adapter and the refresh layout (model NONE), so neither of
        // these starts paging.
        adapter.setEnableLoadMore(false);
        adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setRefreshListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);

    }

    /**
     * Parses a JSON array response into TblmMaterielBean items and passes them to showMateriel; an
     * empty or null string goes to onError(null) instead. Subclasses must override showMateriel,
     * since this version throws.
     */
    public class MaterielCallback extends DataCallback {

        @Override
        public void onSuccess(String data) {

            if(TextUtils.isEmpty(data)){
                onError(null);
                return;
            }
            List<TblmMaterielBean> list = JSON.parseArray(data,TblmMaterielBean.class);
            showMateriel(list);
        }

        public void showMateriel( List<TblmMaterielBean> list){
            // 不应直接调用
            throw null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes materielList directly, so that list must match the adapter's rows;
        // a null entry ends the click without navigating.
        TblmMaterielBean tblmMaterielBean = materielList.get(position);
        if(tblmMaterielBean==null){
            return;
        }
        Intent intent = new Intent(TypeActivity.this,DetailActivity.class);
        intent.putExtra("data",JSON.toJSONString(toWareBean(tblmMaterielBean)));
        startActivity(intent);

    }

    /**
     * 物料转换为商品信息
     */
    public static WareBean toWareBean(TblmMaterielBean tblmMaterielBean){
        WareBean wareBean = new WareBean();
        String id = String.valueOf(tblmMaterielBean.getItemId());
        wareBean.setSid(id);
        wareBean.setSname(tblmMaterielBean.getTitle());
        // The price text must parse as a float, or parseFloat throws; volume must be non-null for
        // intValue.
        wareBean.setSprice(Float.parseFloat(tblmMaterielBean.getZkFinalPrice()));
        wareBean.setCoupon(tblmMaterielBean.getCouponAmount());
        wareBean.setSales(tblmMaterielBean.getVolume().intValue());

        // Both link fields take the same coupon share URL.
        wareBean.setCllink(tblmMaterielBean.getCouponShareUrl());
        wareBean.setSllink(tblmMaterielBean.getCouponShareUrl());
        wareBean.setSicon(tblmMaterielBean.getPictUrl());

        List<String> smallImgs = tblmMaterielBean.getSmallImages();
        if(smallImgs!=null&&smallImgs.size()>0){
            String imgStr = "";
            // Joins the images with commas and then drops the trailing one: ["a","b"] builds
            // "a,b," and ends as "a,b". A null or empty list leaves simgs unset.
            for (String img:smallImgs){
                imgStr = imgStr + img + ",";
            }
            imgStr=imgStr.substring(0,imgStr.length()-1);
            wareBean.setSimgs(imgStr);
        }
        return wareBean;
    }

    @Override
    public void onRefresh() {

        long time = System.currentTimeMillis();
        // Skips the reload when the last load was under 10,000 ms ago and the list has items,
        // while still stopping the refresh indicator. For example, a load at 50,000 and a refresh
        // at 55,000 differ by 5,000, so the reload is skipped. A null or empty list always
        // reloads.
        if(time-lastLoadTime<10000L
                &&materielList!=null
                &&materielList.size()>0){
            mRefreshLayout.finishRefresh();
            return;
        }
        pageIndex = 1;

        loadMateriel();
    }

    @Override
    public void onLoadMore() {
        // The number rises before the request, so the first load-more after page 1 asks for page
        // 2.
        pageIndex++;
        loadMateriel();
    }

    @Override
    public void initView() {

        initTitleBar();

        mRefreshLayout.setVisibility(View.VISIBLE);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));

        emptyView = getLayoutInflater()
                .inflate(R.layout.layout_refresh_empty,
                        (ViewGroup) mRecyclerView.getParent(),false);
        loadingText=emptyView.findViewById(R.id.fragment_page_empty_text);
        loadingView=emptyView.findViewById(R.id.fragment_page_empty_loading);

        showMessage(2,"数据加载中");

        // Four fifths of the icon size in integer math, so 144 gives 115. The button sits
        // bottom-right, 57 px from the right edge and 115 px from the bottom.
        int size = iconSize*4/5;

        FrameLayout.LayoutParams moveTopLayoutParams = new FrameLayout.LayoutParams(size,size);
        moveTopLayoutParams.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        moveTopLayoutParams.setMargins(0,0,size/2,size);
        moveTop.setLayoutParams(moveTopLayoutParams);
    }

    @Override
    public void hideMoveTop() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        moveTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void initMaterielType() {

        // materielId must be non-null for the equals checks below. MaterielType ids 6, 7 and 8
        // select yellow, light blue and red; any other id keeps themecolor.
        if(getIntent()!=null){
            this.materielId=getIntent().getStringExtra("materiel_id");
            this.materielName=getIntent().getStringExtra("materiel_name");
        }

        if(materielId.equals(MaterielType.getMaterielId(6))){
            titleBgColor = R.color.yellow;
        }else if(materielId.equals(MaterielType.getMaterielId(7))){
            titleBgColor = R.color.lightblue;
        }else if(materielId.equals(MaterielType.getMaterielId(8))){
            titleBgColor = R.color.red;
        }

        // initTitleBar reads the same titleBgColor, so the title bar matches the status bar only
        // if this runs first.
        AppHelper.setStatusBarColor(this, false, titleBgColor);


    }

    public final void loadMateriel(){
        // Requests page pageIndex of materielId with 30 items per page; the result goes to a
        // callback holding this activity.
        AppHelper.requestMateriel(materielId, pageIndex, 30, new TypeListCallback(this));
    }

    public void onClick(View v) {

        // Back closes the screen; the scroll-to-top button hides itself, then smoothly scrolls the
        // grid to the first item.
        switch (v.getId()){
            case R.id.activity_type_title_img_back:
                finish();
                break;
            case R.id.activity_type_recycler_scrollTop:
                hideMoveTop();
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * 标题栏初始化
     */
    public void initTitleBar(){

        mTitleLayout.setBackgroundColor(getResources().getColor(titleBgColor));

        int size = iconSize/3;

        // The span covers all of the placeholder "[icon]" and draws the back icon at a third of
        // the icon size in its place.
        SpannableString spannableString = new SpannableString("[icon]");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_type_list_back);
        drawable.setBounds(0, 0, size, size);
        DrawableSpan imageSpan = new DrawableSpan(drawable);
        spannableString.setSpan(imageSpan, 0, "[icon]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBack.setText(spannableString);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.BLACK);
        gradientDrawable.setAlpha(100);

        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so the left
        // corners stay square and the right ones round by size. The fill is black at alpha 100 of
        // 255.
        gradientDrawable.setCornerRadii(new float[]{0,0,size,size,size,size,0,0});
        mBack.setBackground(gradientDrawable);
        // With size 48 the padding is 52 on the left (48*1.1 truncated), 12 top and bottom, and 24
        // on the right.
        mBack.setPadding(
                (int)(size*1.1),
                size/4,
                size/2,
                size/4
        );

        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Centers the title image with half the icon size above and below, for example 72 px each
        // for 144.
        layoutParams.setMargins(0, iconSize/2,0,iconSize/2);

        mTitleImg.setLayoutParams(layoutParams);

        mTitleText.setText(materielName);
    }

    public static int getPageIndex(TypeActivity activity) {
        return activity.pageIndex;
    }

    public static void setMaterielList(TypeActivity activity, List<TblmMaterielBean> materielList) {
        activity.materielList = materielList;
    }

    public static List<TblmMaterielBean> getMaterielList(TypeActivity activity) {
        return activity.materielList;
    }

    public static TypeAdapter getAdapter(TypeActivity activity) {
        return activity.adapter;
    }

    public static void setLastLoadTime(TypeActivity activity, long lastLoadTime) {
        activity.lastLoadTime = lastLoadTime;
    }

    public static View getFooterView(TypeActivity activity) {
        return activity.footerView;
    }
}
