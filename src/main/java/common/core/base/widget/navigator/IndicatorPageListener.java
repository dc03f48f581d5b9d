package common.core.base.widget.navigator;

import androidx.viewpager.widget.ViewPager;

import com.briroza.core.view.indicator.MagicIndicator;

/**
 * 把ViewPager的页面变化交给指示器
 */
public class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    public final MagicIndicator indicator;

    public IndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Every ViewPager callback is passed on unchanged, so the indicator gets the same position,
     * offset and pixel offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
