/*
 * Binds entries of a settings-style menu, each a map with a "title" string and an "icon" drawable
 * resource id, into fixed-height rows with the icon embedded before the title and an arrow on the
 * right. spacing, set once from the screen width, sizes everything in the row. A row whose title
 * contains "消息" and whose "unread" value is positive also shows a round count badge. Clicks on the
 * row are reported through the adapter's child-click mechanism.
 */
package com.briroza.tjknbpe.main.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroza.core.CoreApplication;
import com.briroza.core.view.recycler.RecyclerViewHolder;
import com.briroza.tjknbpe.R;

import common.base.text.util.TextBuilder;
import common.core.base.util.ScreenUtil;
import common.core.base.widget.DrawableSpan;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 我的-适配器
 */

public class MineAdapter extends BaseQuickAdapter<Map<String, Object>, RecyclerViewHolder> implements Serializable {

    public int spacing;

    public MineAdapter(int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
        // All sizes in a row scale from a twentieth of the screen width: row height is 2x, icon is
        // 1x, and margins are 1/2.
        spacing = ScreenUtil.getScreenWidth(CoreApplication.appContext) / 20;
    }

    @Override
    public void convert(RecyclerViewHolder helper, Map<String, Object> item) {


        RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, spacing * 2);
        itemParams.setMargins(0, 4, 0, 4);
        helper.setLayoutParams(R.id.recyc_mine_item, itemParams);
        helper.addOnClickListener(R.id.recyc_mine_item);

        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(spacing, spacing / 2, 0, spacing / 2);
        tvParams.addRule(RelativeLayout.CENTER_VERTICAL);
        helper.getView(R.id.recyc_mine_text).setLayoutParams(tvParams);
        //标题
        String title = item.get("title").toString();
        // Three spaces after the placeholder leave a gap between icon and title.
        SpannableString span = new SpannableString(TextBuilder.join("[icon]   ", title));
        //图标
        Resources res = CoreApplication.appContext.getResources();
        // The cast needs an Integer value; a missing key or another type throws.
        Drawable mDrawable = res.getDrawable((int) item.get("icon"));
        mDrawable.setBounds(0, 0, spacing, spacing);
        DrawableSpan mImageSpan = new DrawableSpan(mDrawable);
        // Covers exactly the six "[icon]" characters.
        span.setSpan(mImageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.recyc_mine_text, span);
        //右按钮
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, spacing / 2);
        imgParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imgParams.setMargins(spacing / 2, 0, spacing / 2, 0);
        helper.getView(R.id.recyc_mine_enter).setLayoutParams(imgParams);

        // The containsKey check runs before the cast, so rows without "unread" skip the badge
        // instead of failing; the value must be an Integer when present.
        if (item.get("title").toString().contains("消息") && item.containsKey("unread")
                && (int) item.get("unread") > 0) {
            TextView tvUnread = helper.getView(R.id.recyc_mine_text_unread);
            tvUnread.setVisibility(View.VISIBLE);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(CoreApplication.appContext.getResources().getColor(R.color.themecolor));
            gd.setCornerRadius(100.0f);
            tvUnread.setBackground(gd);
            tvUnread.setText(item.get("unread").toString());
        } else {
            // INVISIBLE keeps the badge's space so the text position does not shift between rows.
            helper.getView(R.id.recyc_mine_text_unread).setVisibility(View.INVISIBLE);//隐藏
        }
    }
}
