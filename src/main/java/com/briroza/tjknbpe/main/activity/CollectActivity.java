/*
 * Lists the wares saved in the Realm database and lets the user share or remove each one. initData
 * takes the Realm instance from CoreApplication, initView sets up the list in its loading state,
 * and loadData copies every stored WareBean row into a new list and hands it to a CollectCallback.
 * Removal deletes from Realm and from the shown list together, and onDestroy closes the Realm.
 */
package com.briroza.tjknbpe.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.core.CoreApplication;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.adapter.CollectionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.activity.callback.CollectCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    public ImageView mBack;

    public RecyclerView mRecyclerView;

    /**
     * Assigned only through the static setWares, and onItemChildClick reads it by adapter
     * position.
     */
    public List<WareBean> wares;

    public CollectionAdapter adapter;

    public Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {
        realm = CoreApplication.getInstance();
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = createEmptyView(mRecyclerView);
        showMessage(2, "数据加载中");
        adapter = new CollectionAdapter(R.layout.layout_recycler_collection, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Copying into an ArrayList separates the list from the query results, so wares.remove
        // later changes only this list.
        new CollectCallback(this).onList(new ArrayList<>(realm.where(WareBean.class).findAll()));
    }

    public void onClick(View view) {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WareBean ware = wares.get(position);
        switch (view.getId()) {
            case R.id.recyc_collection_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The share text is the name followed by the cllink value, or by sllink when
                // cllink is empty.
                intent.putExtra(Intent.EXTRA_TEXT, ware.getSname() + " "
                        + (TextUtils.isEmpty(ware.getCllink()) ? ware.getSllink() : ware.getCllink()));
                startActivity(Intent.createChooser(intent, "分享"));
                break;
            case R.id.recyc_collection_cancel:
                // Deletes every stored row with this ware's sid, so duplicate rows saved under one
                // sid are removed together.
                realm.executeTransaction(r -> r.where(WareBean.class).equalTo("sid", ware.getSid()).findAll().deleteAllFromRealm());
                wares.remove(position);
                // After the last removal the empty view switches to state 0, the no-data look with
                // its icon.
                if (wares.isEmpty()) {
                    showMessage(0, "没有收藏的宝贝");
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, pairing with the instance taken in initData.
        realm.close();
        super.onDestroy();
    }

    public static void setWares(CollectActivity activity, List<WareBean> wares) {
        activity.wares = wares;
    }

    public static List<WareBean> getWares(CollectActivity activity) {
        return activity.wares;
    }

    public static CollectionAdapter getAdapter(CollectActivity activity) {
        return activity.adapter;
    }
}
