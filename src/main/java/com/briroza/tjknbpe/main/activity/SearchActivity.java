/*
 * Runs a product search screen. initData reads saved keywords from the Realm history table, newest
 * first, and initView sizes the icons and the input box from the screen width and the platform
 * icon size. initAdapter then binds the keywords to a tag flow layout, sets up a two-column result
 * grid, and runs a search at once when the intent carries a non-empty "keyword" extra. search()
 * and onLoadMore() share the keyword and page fields. Each search posts a request, stores the
 * keyword in history asynchronously and logs an analytics event. onDestroy cancels pending Realm
 * transactions and then closes the database.
 */
package com.briroza.tjknbpe.main.activity;

import common.app.support.stats.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.HistoryBean;
import com.briroza.core.bean.WareBean;
import com.briroza.core.view.recycler.EasyRefreshLayout;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.adapter.SearchAdapter;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.ui.activity.callback.SearchPageCallback;
import lib.coupon.core.callback.SearchResponseCallback;
import lib.coupon.core.model.ClearHistoryAction;
import lib.coupon.core.model.ClearHistorySuccessAction;
import lib.coupon.core.model.HistoryErrorAction;
import lib.coupon.core.model.InsertHistoryAction;
import lib.coupon.core.model.SearchModel;
import common.core.base.util.ScreenUtil;
import common.core.base.widget.span.CenteredImageSpan;
import app.coupon.core.widget.refresh.LoadMoreModel;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener, BaseQuickAdapter.OnItemChildClickListener, EasyRefreshLayout.OnRefreshLoadListener, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    public ImageView mBack;
    public ImageView searchIcon;
    public EditText mEditText;
    public TextView mSearchBtn;
    public TextView mHistoryText;
    public TextView mHistoryClear;
    public TagFlowLayout mFlowLayout;
    public LinearLayout mHistoryLayout;
    public EasyRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;

    public ImageView moveTop;

    /**
     * Current result page, counted from 1: search() resets it to 1 and onLoadMore() adds one
     * before each further request.
     */
    public int page = 1;
    public int screenWidth;
    public int iconSize;
    /**
     * Backs the result grid and is indexed by position in onItemChildClick. Nothing in this class
     * assigns it except setWares, so initAdapter passes null unless setWares ran first.
     */
    public List<WareBean> wares;
    public SearchAdapter adapter;
    public SearchModel searchModel;
    public HistoryTagAdapter tagAdapter;
    public List<String> historyList;
    public InputMethodManager inputMethodManager;
    public View emptyView, footerView;
    /**
     * Last submitted query, reused by onLoadMore. While it is empty, no next-page request is sent.
     */
    public String keyword = "";


    @Override
    public void initData() {
        // Read here because initView sizes the input box to half of this width.
        screenWidth = CoreApplication.screenWidth;
        // Platform icon size in pixels, from which initView derives every icon size; for example,
        // 48 px gives 16 px back and search icons and a 38 px move-top button.
        iconSize = (int) getResources().getDimension(android.R.dimen.app_icon_size);
        searchModel = new SearchModel();
        historyList = new ArrayList<>();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //按日期倒序读取搜索历史
        RealmResults<HistoryBean> results = searchModel.database.where(HistoryBean.class).findAll().sort("date", Sort.DESCENDING);
        // subList(0, size) covers every stored row. With no rows, the loop adds nothing and the
        // tag list starts empty.
        List<HistoryBean> datas = results.subList(0, results.size());
        if (datas != null && datas.size() > 0) {
            for (HistoryBean b : datas) {
                historyList.add(b.getKeyword());
            }
        }
    }

    @Override
    public void initAdapter() {
        // onClick clears historyList and then calls notifyDataChanged on this adapter, which is
        // how the tags are emptied.
        tagAdapter = new HistoryTagAdapter(historyList);
        mFlowLayout.setAdapter(tagAdapter);//设置历史标签adapter

        //设置商品展示adapter
        adapter = new SearchAdapter(R.layout.item_search_layout, wares);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);//设置item展示动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//设置item展示动画
        adapter.isFirstOnly(true);//是否第一次展示
        adapter.setOnItemChildClickListener(this);//注册点击事件
        adapter.setHeaderAndEmpty(true);//空布局时同时显示header
        // emptyView is inflated in initView, so initView has to run before this method or a null
        // empty layout is registered.
        adapter.setEmptyView(emptyView);//注册空布局

        footerView = createFooterView();//获取adapter的footer view

        //设置RefreshLayout
        mRefreshLayout.setEnablePullToRefresh(false);//是否支持下拉刷新
        // The adapter's own load-more is off. Next pages come only through the refresh layout
        // callback onLoadMore().
        adapter.setEnableLoadMore(false);

        adapter.disableLoadMoreIfNotFullPage(mRecyclerView);

        mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);

        mRecyclerView.setAdapter(adapter);//设置adapter

        mRefreshLayout.setRefreshListener(this);

        mRecyclerView.addOnScrollListener(scrollListener);

        //获取传递过来的关键词
        if (getIntent().hasExtra("keyword")) {
            String k = getIntent().getStringExtra("keyword");
            if (!TextUtils.isEmpty(k)) {
                mEditText.setText(k);
                mEditText.setSelection(k.length());
                search();
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_layout;
    }

    @Override
    public void initView() {
        //返回布局设置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconSize / 3, iconSize / 3);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mBack.setLayoutParams(layoutParams);
        //搜索图标设置
        LinearLayout.LayoutParams searchIconLp = new LinearLayout.LayoutParams(iconSize / 3, iconSize / 3);
        searchIconLp.setMargins(0, 0, 15, 0);
        searchIcon.setLayoutParams(searchIconLp);
        searchIcon.setImageResource(R.mipmap.ic_search);
        //设置最大显示长度为宽度的1/2
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        mEditText.setLayoutParams(lp);
        mEditText.setOnFocusChangeListener(this);
        mEditText.setOnEditorActionListener(this);
        mSearchBtn.setText("搜索");

        // The first six characters, "[icon]", are placeholder text that the span below covers with
        // a 40×40 px history drawable, followed by the label.
        String history = "[icon]  历史搜索";
        SpannableString spannableString = new SpannableString(history);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_history);
        drawable.setBounds(0, 0, 40, 40);
        spannableString.setSpan(new CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mHistoryText.setText(spannableString);
        mHistoryClear.setText("清空");

        mFlowLayout.setOnTagClickListener(this);

        //搜索结果布局初始化（空布局等）
        mRecyclerView.setHasFixedSize(true);
        // Two results per row. setHasFixedSize above assumes item changes do not resize the
        // RecyclerView itself.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The parent is passed only for layout params and the view is not attached, because the
        // adapter attaches the empty layout itself.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_layout, (ViewGroup) mRecyclerView.getParent(), false);
        loadingText = emptyView.findViewById(R.id.loading_text);
        loadingView = emptyView.findViewById(R.id.progressBar);

        //设置置顶布局
        int h = iconSize * 4 / 5;
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(h, h);
        ilp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ilp.setMargins(0, 0, h / 2, h);
        moveTop.setLayoutParams(ilp);
    }

    @Override
    public void hideMoveTop() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        moveTop.setVisibility(View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The button hides itself before the smooth scroll back to the first item starts.
            case R.id.iv_move_top:
                hideMoveTop();
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                mEditText.requestFocus();
                // Passing false shows the history panel, since the flag means "gone".
                setHistoryVisible(false);
                break;
            case R.id.tv_clear:
                // The delete runs as an async Realm transaction, kept in clearDisposable so
                // onDestroy can cancel it. The in-memory list and tags are cleared right away
                // without waiting for the success callback.
                searchModel.clearDisposable = searchModel.database.executeTransactionAsync(new ClearHistoryAction(searchModel, HistoryBean.class), new ClearHistorySuccessAction(searchModel), new HistoryErrorAction(searchModel));
                historyList.clear();
                //清空后刷新历史标签
                tagAdapter.notifyDataChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Empty text only shows a toast and sends no request. Every search starts again from page 1.
     */
    public final void search() {
        String key = mEditText.getText().toString();
        if (TextUtils.isEmpty(key)) {
            ScreenUtil.showToast("请输入要搜索的宝贝名称");
            return;
        }
        // Stored so onLoadMore can ask for later pages of this same query.
        keyword = key;
        page = 1;
        // true hides the history panel, and the keyboard is then closed so the results are
        // visible.
        setHistoryVisible(true);
        showSoftInput(false);
        mEditText.clearFocus();
        showMessage(2, "正在搜索宝贝");
        // The request goes out before the history insert, and neither waits for the other.
        requestSearch(key, page);
        HistoryBean bean = new HistoryBean();
        bean.setKeyword(key);
        // No success or error callbacks are given. The returned task is kept only so onDestroy can
        // cancel it.
        searchModel.insertDisposable = searchModel.database.executeTransactionAsync(new InsertHistoryAction(searchModel, bean), null, null);
        Context applicationContext = getApplicationContext();
        // An analytics failure is only logged, so the search itself is unaffected.
        try {
            Map<String, String> map = AppHelper.getEventParams(applicationContext);
            map.put("keyword", key);
            MobclickAgent.onEvent(applicationContext, "search", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //传入true时隐藏历史布局
    public final void setHistoryVisible(boolean gone) {
        mHistoryLayout.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh() {
    }

    //加载下一页
    @Override
    public void onLoadMore() {
        // With an empty keyword the page still advances but nothing is sent. The next search()
        // sets it back to 1.
        page++;
        if (TextUtils.isEmpty(keyword)) return;
        requestSearch(keyword, page);
    }

    public final void requestSearch(String keyword, int page) {
        // The callback receives this activity and the page number it was created for.
        SearchPageCallback listener = new SearchPageCallback(this, page);
        // Sends the form fields sname, pageNo and pageSize, with page and size turned into
        // strings; for example, page 2 is sent as "2" with size "30".
        new PostFormBuilder().url("https://mall.shop.example/store/api/v1/shops/searchAll").addParams("sname", keyword)
                .addParams("pageNo", "" + page).addParams("pageSize", 30 + "")
                .build().execute(new SearchResponseCallback(listener));
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // This local shadows the keyword field. Writing it into the box first is what makes
        // search() use the tapped tag.
        String keyword = historyList.get(position);
        mEditText.setText(keyword);
        mEditText.setSelection(keyword.length());
        search();
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into wares. A null entry opens nothing, and
        // otherwise the bean travels to DetailActivity as JSON under "data".
        WareBean bean = wares.get(position);
        if (bean == null) return;
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("data", JSON.toJSONString(bean));
        startActivity(intent);
    }

    public final void showSoftInput(boolean show) {
        // The manager is fetched again if initData has not set it yet.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (show) {
            inputMethodManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        } else {
            inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * Renders each history keyword as a tag view built by createTagView, from the list passed to
     * its constructor.
     */
    public class HistoryTagAdapter extends TagAdapter<String> {
        public HistoryTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            return createTagView(tag);
        }
    }

    public final TextView createTagView(String tag) {
        // Each tag is one line of 13-unit text, at most 20 ems wide, cut with an ellipsis at the
        // end.
        TextView tv = new TextView(this);
        tv.setText(tag);
        tv.setTextSize(13);
        tv.setMaxEms(20);
        tv.setSingleLine(true);
        tv.setSingleLine();
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(getResources().getColor(R.color.textColorWhite));
        tv.setBackgroundResource(R.drawable.tag_bg_normal);
        return tv;
    }

    public final void onResultLoaded(boolean loaded) {
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search. Returning false leaves the event to
        // the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus shows the history panel. Losing focus changes nothing, since search()
        // hides the panel itself.
        if (hasFocus) {
            setHistoryVisible(false);
        }
    }

    public boolean onTouch(View view, MotionEvent event) {
        // The search fires on press down with the button background dimmed to 160 of 255, and
        // release restores full opacity. Returning true consumes the touch, so no click follows.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getBackground().setAlpha(160);
            search();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getBackground().setAlpha(255);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending async transactions are cancelled before the database is closed. Each field is
        // nulled so a second pass skips it.
        if (searchModel != null) {
            if (searchModel.insertDisposable != null) {
                searchModel.insertDisposable.cancel();
                searchModel.insertDisposable = null;
            }
            if (searchModel.clearDisposable != null) {
                searchModel.clearDisposable.cancel();
                searchModel.clearDisposable = null;
            }
            if (searchModel.database != null) {
                searchModel.database.close();
                searchModel.database = null;
            }
        }
    }

    /**
     * These static helpers give code outside the class access to the adapter, result list, footer
     * and UI toggles.
     */
    public static SearchAdapter getAdapter(SearchActivity activity) {
        return activity.adapter;
    }

    public static List<WareBean> getWares(SearchActivity activity) {
        return activity.wares;
    }

    public static void setWares(SearchActivity activity, List<WareBean> wares) {
        activity.wares = wares;
    }

    public static View getFooterView(SearchActivity activity) {
        return activity.footerView;
    }

    //传入true时隐藏历史布局
    public static void setHistoryVisibility(SearchActivity activity, boolean gone) {
        activity.setHistoryVisible(gone);
    }

    /**
     * Forwards to onResultLoaded, whose body here is empty.
     */
    public static void setRefreshing(SearchActivity activity, boolean loaded) {
        activity.onResultLoaded(loaded);
    }

    public static void setSoftInputVisible(SearchActivity activity, boolean show) {
        activity.showSoftInput(show);
    }
}
