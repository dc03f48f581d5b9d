/*
 * Lists stored messages from Realm, newest first. Messages are marked read one at a time when a
 * row is tapped, or all at once through the read button. A MessageRepository owns the Realm
 * instance and the live query results, and its change listener hands each new result set to
 * MessageLoadCallback. The static helpers let code outside the activity set the list and reach the
 * adapter. checked and subread record what was read here and go back to the caller in finish; the
 * repository is closed in onDestroy before the superclass runs.
 */
package com.briroza.tjknbpe.main.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briroza.core.bean.MessageBean;
import com.briroza.core.bean.WareBean;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.adapter.MessageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.activity.callback.MessageLoadCallback;
import lib.shop.base.data.MessageRepository;

import io.realm.Sort;

import java.util.List;

/**
 * 消息列表：最新的在前，未读的带标记；离开时把已读情况返回给首页（结果码456）
 */
public class MessageActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    public ImageView mBack;

    public TextView mCheckRead;

    public RecyclerView mRecyclerView;

    /**
     * Set from outside through assignMessages. onItemChildClick indexes it by adapter position, so
     * it must stay in the order the adapter shows.
     */
    public List<MessageBean> messages;

    public MessageAdapter adapter;

    public MessageRepository repository;

    /**
     * checked: some messages were read here; subread: how many, or 0 when all were marked read.
     */
    public boolean checked;

    public int subread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {
        repository = new MessageRepository();
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = createEmptyView(mRecyclerView);
        showMessage(0, "暂无消息");
        // The adapter starts with no data, so the empty view shows until a list is supplied.
        adapter = new MessageAdapter(R.layout.layout_recycler_message, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        MessageLoadCallback callback = new MessageLoadCallback(this);
        // findAllAsync runs the query off the main thread, and the results are only usable once
        // the listener fires. Storing them in the repository keeps the strong reference that Realm
        // needs for the listener to keep firing.
        repository.results = repository.realm.where(MessageBean.class).sort("date", Sort.DESCENDING).findAllAsync();
        repository.results.addChangeListener(results -> MessageRepository.notifyMessages(callback, results));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_message_back:
                finish();
                break;
            case R.id.activity_message_read:
                // All messages become read; Home then clears its whole unread count.
                repository.realm.executeTransaction(realm -> {
                    for (MessageBean message : realm.where(MessageBean.class).findAll()) {
                        message.setState(1);
                    }
                });
                checked = true;
                subread = 0;
                mCheckRead.setTextColor(getResources().getColor(R.color.textColorWhite));
                // A full refresh, because every row may have changed state.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MessageBean message = messages.get(position);
        // Only an unread message changes anything, so a message counts once however often it is
        // tapped. For example, opening three unread messages and one already-read message gives
        // subread 3.
        if (message.getState() == 0) {
            repository.realm.executeTransaction(realm -> message.setState(1));
            checked = true;
            subread++;
            adapter.notifyItemChanged(position);
        }
        // Round-tripping through JSON turns the message into a WareBean by matching property
        // names. The item opens whether or not it was unread.
        openWare(this, JSON.parseObject(JSON.toJSONString(message), WareBean.class));
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("checked", checked);
        data.putExtra("subread", subread);
        setResult(456, data);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        repository.close();
        super.onDestroy();
    }

    public static void assignMessages(MessageActivity activity, List<MessageBean> messages) {
        activity.messages = messages;
    }

    public static List<MessageBean> getMessages(MessageActivity activity) {
        return activity.messages;
    }

    public static MessageAdapter getAdapter(MessageActivity activity) {
        return activity.adapter;
    }
}
