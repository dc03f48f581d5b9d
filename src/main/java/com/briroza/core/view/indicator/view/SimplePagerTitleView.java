/*
 * A centred, single-line text title that switches between two stored colours as onSelected and
 * onDeselected are called. Neither method uses the index or the count.
 */
package com.briroza.core.view.indicator.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.view.indicator.base.PagerTitleView;

/**
 * 文字标题：选中时用选中颜色，否则用普通颜色
 */
public class SimplePagerTitleView extends AppCompatTextView implements PagerTitleView {

    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // 10 dp of horizontal padding converted to pixels, for example 30 px at density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The colour is applied at once, so an unselected title already shows it, while the
        // selected colour waits for onSelected.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
