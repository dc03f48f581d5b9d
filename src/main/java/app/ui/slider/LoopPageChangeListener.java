/*
 * Sits between a LoopViewPager and its registered listeners and turns raw pager positions into
 * real ones through the adapter's toRealPosition. When the pager comes to rest on position 0 or on
 * the last position, it jumps without animation to the matching real page. Each callback is then
 * passed on to every non-null listener in the pager's list. On the last real page, scroll
 * callbacks are flattened, so listeners see either that page or page 0 and never a partial offset.
 */
package app.ui.slider;

import androidx.viewpager.widget.ViewPager;

import com.briroza.core.view.slider.LoopViewPager;

public class LoopPageChangeListener implements ViewPager.OnPageChangeListener {

    public final LoopViewPager pager;

    /**
     * Offset from the previous onPageScrolled call; it starts at -1, so the very first call can
     * never count as a resting stop.
     */
    public float lastOffset;
    /**
     * Last real position reported to listeners by onPageSelected; it starts at -1, so the first
     * selection is always passed on.
     */
    public float lastPosition;

    public LoopPageChangeListener(LoopViewPager pager) {
        this.pager = pager;
        lastOffset = -1;
        lastPosition = -1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (LoopViewPager.adapterOf(pager) != null) {
            int position = LoopViewPager.superCurrentItemOf(pager);
            int realPosition = LoopViewPager.adapterOf(pager).toRealPosition(position);
            // 停在首尾的占位页时，无动画跳到对应的真实页
            if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == LoopViewPager.adapterOf(pager).getCount() - 1)) {
                // The jump waits for the idle state, so a fling that passes through a boundary
                // position is not cut short.
                pager.setCurrentItem(realPosition, false);
            }
        }

        // State changes reach listeners unchanged, after any boundary jump has been requested.
        if (LoopViewPager.listenersOf(pager) != null) {
            for (int i = 0; i < LoopViewPager.listenersOf(pager).size(); i++) {
                ViewPager.OnPageChangeListener listener = LoopViewPager.listenersOf(pager).get(i);
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
        int realPosition = i;
        if (LoopViewPager.adapterOf(pager) != null) {
            realPosition = LoopViewPager.adapterOf(pager).toRealPosition(i);

            // A jump needs two consecutive callbacks with zero offset at a boundary position, so a
            // scroll that touches offset 0 only once passes through.
            if (positionOffset == 0
                    && lastOffset == 0
                    && (i == 0 || i == LoopViewPager.adapterOf(pager).getCount() - 1)) {
                pager.setCurrentItem(realPosition, false);
            }
        }

        // Recorded on every call, whichever branch ran, so the next call compares against this
        // offset.
        lastOffset = positionOffset;

        if (LoopViewPager.listenersOf(pager) != null) {
            for (int j = 0; j < LoopViewPager.listenersOf(pager).size(); j++) {
                ViewPager.OnPageChangeListener listener = LoopViewPager.listenersOf(pager).get(j);
                if (listener != null) {
                    // For example, with 3 real pages, real pages 0 and 1 pass on the true offset;
                    // on real page 2 an offset of 0.7 is reported as (0, 0, 0) and 0.3 as (2, 0,
                    // 0), so listeners never interpolate from the last page back to the first.
                    if (realPosition != LoopViewPager.adapterOf(pager).getRealCount() - 1) {
                        listener.onPageScrolled(realPosition,
                                positionOffset, positionOffsetPixels);

                    } else {
                        if (positionOffset > .5) {
                            listener.onPageScrolled(0, 0, 0);
                        } else {
                            listener.onPageScrolled(realPosition, 0, 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        int realPosition = LoopViewPager.adapterOf(pager).toRealPosition(position);
        // Repeated selections of the same real position, such as two raw positions mapping to one
        // real page, reach listeners only once.
        if (realPosition != lastPosition) {
            lastPosition = realPosition;
            if (LoopViewPager.listenersOf(pager) != null) {
                for (int i = 0; i < LoopViewPager.listenersOf(pager).size(); i++) {
                    ViewPager.OnPageChangeListener listener = LoopViewPager.listenersOf(pager).get(i);
                    if (listener != null) {
                        listener.onPageSelected(realPosition);
                    }
                }
            }
        }
    }
}
