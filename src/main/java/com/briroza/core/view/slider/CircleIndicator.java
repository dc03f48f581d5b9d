/*
 * Keeps one dot view per ViewPager page and highlights the dot for the current page. setViewPager
 * builds the dots and registers a page listener and an adapter observer, each holding this
 * indicator. rebuildIndicators recreates every dot from the adapter count and the pager's current
 * item, and animatePageSelected moves the highlight from lastPosition to the new position without
 * updating lastPosition itself.
 */
package com.briroza.core.view.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.briroza.core.R;

import app.ui.slider.IndicatorAdapterObserver;
import app.ui.slider.IndicatorConfig;
import app.ui.slider.IndicatorPageListener;

/**
 * 轮播指示器：每页一个圆点，当前页的圆点高亮
 */
public class CircleIndicator extends LinearLayout {

    /**
     * -1 means no dot is highlighted yet, and animatePageSelected clears the old dot only when
     * this value is within the child count.
     */
    public int lastPosition = -1;
    private ViewPager viewPager;
    private final IndicatorConfig config = new IndicatorConfig();
    private final IndicatorPageListener pageListener = new IndicatorPageListener(this);
    private final IndicatorAdapterObserver adapterObserver = new IndicatorAdapterObserver(this);

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dots are 6 dp square with a 3 dp margin on each side, so at density 2 a dot is 12 px
        // wide with 6 px either side, 24 px per page.
        config.width = config.height = (int) (6 * density);
        config.margin = (int) (3 * density);
        config.drawableSelected = R.drawable.slider_indicator_selected;
        setOrientation(config.orientation == 0 ? HORIZONTAL : VERTICAL);
        setGravity(config.gravity);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        lastPosition = -1;
        rebuildIndicators(this);
        // Removing before adding keeps the listener from being registered twice when the same
        // pager is set again.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        // The pager must already have an adapter here, because getAdapter() is dereferenced
        // directly.
        pager.getAdapter().registerDataSetObserver(adapterObserver);
    }

    public void animatePageSelected(int position) {
        if (lastPosition >= 0 && lastPosition < getChildCount()) {
            getChildAt(lastPosition).setBackgroundResource(config.drawableUnselected);
        }
        // Positions at or beyond the number of dots are skipped.
        if (position < getChildCount()) {
            getChildAt(position).setBackgroundResource(config.drawableSelected);
        }
    }

    public static ViewPager viewPagerOf(CircleIndicator indicator) {
        return indicator.viewPager;
    }

    public static void rebuildIndicators(CircleIndicator indicator) {
        indicator.removeAllViews();
        ViewPager pager = indicator.viewPager;
        // A missing adapter produces no dots.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        int current = pager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            View dot = new View(indicator.getContext());
            LayoutParams params = new LayoutParams(indicator.config.width, indicator.config.height);
            params.setMargins(indicator.config.margin, 0, indicator.config.margin, 0);
            dot.setBackgroundResource(i == current ? indicator.config.drawableSelected : indicator.config.drawableUnselected);
            indicator.addView(dot, params);
        }
        // Records the highlighted dot so the next animatePageSelected can reset it.
        indicator.lastPosition = current;
    }
}
