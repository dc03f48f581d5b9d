/*
 * Passes a queried message list to MineFragment and redraws the fragment; updateView redraws
 * without new data. The list is stored as given, including null or empty.
 */
package app.ui.fragment.callback;

import com.briroza.core.bean.MessageBean;
import com.briroza.tjknbpe.main.fragment.MineFragment;

import base.coupon.core.model.QueryCallback;

import java.util.List;

public class MineMessageCallback extends QueryCallback<MessageBean> {

    public final MineFragment fragment;

    public MineMessageCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void updateView() {
        MineFragment.updateView(fragment);
    }

    @Override
    public void onList(List<MessageBean> msgs) {
        MineFragment.setMessages(fragment, msgs);
        MineFragment.updateView(fragment);
    }
}
