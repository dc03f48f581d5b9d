/*
 * Hosts one IndicatorNavigator that fills the frame and passes the three pager callbacks on to it.
 * Until setNavigator has been called, the callbacks are ignored.
 */
package com.briroza.core.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import common.core.base.widget.navigator.IndicatorNavigator;

/**
 * 页面指示器容器：显示一个IndicatorNavigator，并把页面变化转给它
 */
public class MagicIndicator extends FrameLayout {

    private IndicatorNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(IndicatorNavigator navigator) {
        // Clearing first means only one navigator stays as a child when the navigator is replaced.
        removeAllViews();
        this.navigator = navigator;
        // MATCH_PARENT on both axes gives the navigator the indicator's whole area.
        addView(navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
