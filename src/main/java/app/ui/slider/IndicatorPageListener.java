/*
 * Moves a CircleIndicator's highlight when its ViewPager selects a page; scroll progress and
 * scroll-state changes are ignored.
 */
package app.ui.slider;

import androidx.viewpager.widget.ViewPager;

import com.briroza.core.view.slider.CircleIndicator;

public class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    public final CircleIndicator indicator;

    public IndicatorPageListener(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int position) {
        // With no adapter or zero pages there is nothing to highlight, so the selection is
        // dropped.
        if (CircleIndicator.viewPagerOf(indicator).getAdapter() == null || CircleIndicator.viewPagerOf(indicator).getAdapter().getCount() <= 0) {
            return;
        }
        indicator.animatePageSelected(position);
        // lastPosition is written only after animatePageSelected returns, so during that call it
        // still holds the previously selected page.
        indicator.lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
