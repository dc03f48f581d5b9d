/*
 * Runs a ViewPager over a wrapper adapter that adds a copy page at each end, while exposing only
 * real positions to callers. getAdapter returns the real adapter, getCurrentItem maps the inner
 * page back to a real index, and setCurrentItem shifts a real index up by one. Page-change
 * listeners added from outside are kept in a private list, and the LoopPageChangeListener
 * registered in the constructor is the one passed to ViewPager itself. The static accessors expose
 * the wrapper, the raw inner position and that list to other classes.
 */
package com.briroza.core.view.slider;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.slider.LoopPageChangeListener;

/**
 * 循环轮播：真实页面前后各多一页（最后一页和第一页的副本），滑到副本时无动画地跳回真实页面。
 * 对外的位置、适配器和页面监听都是真实页面的。
 */
public class LoopViewPager extends ViewPager {

    private LoopPagerAdapterWrapper adapter;
    /**
     * Outside listeners are stored here instead of in ViewPager's own list, because
     * addOnPageChangeListener is overridden.
     */
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling super sends this listener to ViewPager itself instead of into the listeners
        // list.
        super.addOnPageChangeListener(new LoopPageChangeListener(this));
    }

    @Override
    public void setAdapter(PagerAdapter realAdapter) {
        adapter = new LoopPagerAdapterWrapper(realAdapter);
        super.setAdapter(adapter);
        // Starts on inner page 1, the first real page, instead of the copy at 0.
        setCurrentItem(0, false);
    }

    @Override
    public PagerAdapter getAdapter() {
        return adapter == null ? null : adapter.realAdapter;
    }

    @Override
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.toRealPosition(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Real item 0 is inner page 1, and real item n-1 is inner page n.
        super.setCurrentItem(item + 1, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public static LoopPagerAdapterWrapper adapterOf(LoopViewPager pager) {
        return pager.adapter;
    }

    public static int superCurrentItemOf(LoopViewPager pager) {
        return pager.superCurrentItem();
    }

    public static List<OnPageChangeListener> listenersOf(LoopViewPager pager) {
        return pager.listeners;
    }

    /**
     * ViewPager's raw position, which counts the copy pages that the getCurrentItem override
     * hides.
     */
    private int superCurrentItem() {
        return super.getCurrentItem();
    }

    /** Pages 1..n are the real pages 0..n-1; page 0 shows the last real page, page n+1 the first. */
    public static class LoopPagerAdapterWrapper extends PagerAdapter {

        final PagerAdapter realAdapter;

        LoopPagerAdapterWrapper(PagerAdapter realAdapter) {
            this.realAdapter = realAdapter;
            // Passing on the real adapter's change notice makes ViewPager recount the pages.
            realAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        public int getRealCount() {
            return realAdapter.getCount();
        }

        public int toRealPosition(int position) {
            int count = getRealCount();
            if (count == 0) {
                return 0;
            }
            // Inner positions wrap around. With 3 real pages, 0 → 2, 1 → 0, 3 → 2 and 4 → 0.
            // Adding count before the second modulo turns (0-1)%3 = -1 into 2.
            return ((position - 1) % count + count) % count;
        }

        @Override
        public int getCount() {
            // The two extra pages are added only when there is real content, so an empty adapter
            // shows no pages instead of two copies.
            return getRealCount() == 0 ? 0 : getRealCount() + 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Copy pages ask the real adapter for the mirrored real position, so it can be asked
            // for the same real page twice at the same time.
            return realAdapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            realAdapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull android.view.View view, @NonNull Object object) {
            return realAdapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager destroy and recreate every page on each
            // notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
}
