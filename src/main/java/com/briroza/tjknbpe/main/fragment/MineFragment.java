/*
 * Profile page: a vertical list of four fixed rows (messages, favorites, share, about). Each row
 * is a map with a title and an icon, and the messages row also carries an unread count. On the
 * first load, loadData reads the stored MessageBean records, newest first, and gives them to
 * MineMessageCallback; later loads only recount. updateView counts the unread messages, stores the
 * count in the first row and refreshes the adapter.
 */
package com.briroza.tjknbpe.main.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.core.CoreApplication;
import com.briroza.core.bean.MessageBean;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.activity.CollectActivity;
import com.briroza.tjknbpe.main.activity.InfoActivity;
import com.briroza.tjknbpe.main.activity.MessageActivity;
import com.briroza.tjknbpe.main.activity.ShareActivity;
import com.briroza.tjknbpe.main.adapter.MineAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.fragment.callback.MineMessageCallback;
import io.realm.Sort;

/**
 * 我的：消息（未读数）、收藏、分享、关于
 */
public class MineFragment extends BaseFragment {

    public RecyclerView mRecyclerView;

    private List<MessageBean> messages;
    private final List<Map<String, Object>> rows = new ArrayList<>();
    private MineAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        // initData runs on every onCreateView, so the rows are cleared first; otherwise they would
        // be duplicated when the view is recreated.
        rows.clear();
        addRow("我的消息", R.mipmap.ic_min_mes);
        addRow("我的收藏", R.mipmap.ic_min_fav);
        addRow("分享好友", R.mipmap.ic_min_share);
        addRow("关于我们", R.mipmap.ic_min_us);
    }

    private void addRow(String title, int icon) {
        Map<String, Object> row = new HashMap<>();
        row.put("title", title);
        row.put("icon", icon);
        rows.add(row);
    }

    @Override
    public void initView() {
        adapter = new MineAdapter(R.layout.layout_recycler_mine, rows);
        // A tap passes the row position to open, which picks the screen.
        adapter.setOnItemChildClickListener((a, view, position) -> open(position));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The database is queried only while messages is still null, that is, before setMessages
        // has been called.
        if (messages == null) {
            new MineMessageCallback(this).onList(CoreApplication.getInstance().where(MessageBean.class)
                    .sort("date", Sort.DESCENDING).findAll());
        } else {
            updateView(this);
        }
    }

    public void open(int position) {
        switch (position) {
            case 0:
                // Request code 456 goes through the activity, so the result reaches the activity,
                // as on the home page.
                getActivity().startActivityForResult(new Intent(getContext(), MessageActivity.class), 456);
                break;
            case 1:
                startActivity(new Intent(getContext(), CollectActivity.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), ShareActivity.class));
                break;
            // Position 3 (the about row), and any other position, opens the info page.
            default:
                startActivity(new Intent(getContext(), InfoActivity.class));
                break;
        }
    }

    /**
     * Raw List: updateView iterates the elements as MessageBean, so any other element type fails
     * there.
     */
    public void setMessages(List messages) {
        this.messages = messages;
        updateView(this);
    }

    public static void setMessages(MineFragment fragment, List<MessageBean> messages) {
        fragment.setMessages(messages);
    }

    /** The messages row shows how many stored messages are unread. */
    public static void updateView(MineFragment fragment) {
        int unread = 0;
        if (fragment.messages != null) {
            for (MessageBean message : fragment.messages) {
                // State 0 counts as unread; for example, states 0, 1, 0 give a count of 2.
                if (message.getState() == 0) {
                    unread++;
                }
            }
        }
        // These guards allow calls before initData has filled the rows or before initView has
        // built the adapter.
        if (!fragment.rows.isEmpty()) {
            fragment.rows.get(0).put("unread", unread);
        }
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
