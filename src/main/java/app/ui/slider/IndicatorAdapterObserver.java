/*
 * Keeps a CircleIndicator in step with its ViewPager's adapter. When the adapter's data changes
 * and the page count no longer matches the indicator's child views, it corrects lastPosition and
 * rebuilds the indicators.
 */
package app.ui.slider;

import android.database.DataSetObserver;

import com.briroza.core.view.slider.CircleIndicator;

public class IndicatorAdapterObserver extends DataSetObserver {

    public final CircleIndicator indicator;

    public IndicatorAdapterObserver(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (CircleIndicator.viewPagerOf(indicator) == null) {
            return;
        }
        // A pager with no adapter counts as zero pages.
        int count = CircleIndicator.viewPagerOf(indicator).getAdapter() != null ? CircleIndicator.viewPagerOf(indicator).getAdapter().getCount() : 0;
        // If the counts already match, the existing indicator views still fit and nothing is
        // rebuilt.
        if (count == indicator.getChildCount()) {
            return;
        }

        // A selection survives only while still in range: if 5 pages shrink to 3, a lastPosition
        // of 4 becomes -1, while a lastPosition of 1 is replaced by the pager's current item.
        indicator.lastPosition = indicator.lastPosition < count ? CircleIndicator.viewPagerOf(indicator).getCurrentItem() : -1;
        CircleIndicator.rebuildIndicators(indicator);
    }
}
