package common.core.base.widget.navigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.core.view.indicator.base.NavigatorAdapter;
import app.core.view.indicator.base.PagerIndicator;
import app.core.view.indicator.base.PagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的标题行，标题和指示线来自NavigatorAdapter，跟随页面切换
 */
public class IndicatorNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private final List<View> titles = new ArrayList<>();
    private PagerIndicator indicator;
    private int current;

    public IndicatorNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        // Titles and indicator share this FrameLayout, so the indicator spans the same width as
        // the row of titles and draws over it.
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // When the titles are narrower than the view, the content is stretched to the full width
        // instead of staying left-packed.
        scrollView.setFillViewport(true);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Rebuilds all titles and the indicator. The old indicator is removed first so it is never
     * added twice. Each title must be a View, and so must a non-null indicator.
     */
    public void setAdapter(NavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        titles.clear();
        if (indicator != null) {
            content.removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Reapplies the remembered page, so the selection survives a new adapter even if that page
        // is now past the last title.
        onPageSelected(current);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(titles, position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        current = position;
        for (int i = 0; i < titles.size(); i++) {
            // Every title view must also implement PagerTitleView, or this cast throws.
            PagerTitleView title = (PagerTitleView) titles.get(i);
            if (i == position) {
                title.onSelected(i, titles.size());
            } else {
                title.onDeselected(i, titles.size());
            }
        }
        if (position < titles.size()) {
            View title = titles.get(position);
            // Centres the selected title. Example: left 300, width 100, navigator width 400
            // scrolls to 300 - 150 = 150. A negative target is clamped by the scroll view.
            scrollView.smoothScrollTo(title.getLeft() - (getWidth() - title.getWidth()) / 2, 0);
        }
        // Zero offset puts the indicator exactly on the selected title.
        onPageScrolled(position, 0, 0);
    }

    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Title positions are only known after layout, so the indicator is placed again on the
        // current page.
        onPageScrolled(current, 0, 0);
    }
}
