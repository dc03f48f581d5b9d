/*
 * Category page: a tab indicator above a pager with one page per entry in TextResources.ALL. Each
 * page is an AssortFragment built from that entry's text and held by the child fragment manager.
 * Page changes are passed to the indicator so the selected tab follows swipes.
 */
package com.briroza.tjknbpe.main.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briroza.core.view.indicator.MagicIndicator;
import com.briroza.tjknbpe.R;

import java.util.List;

import app.core.model.TextResources;
import app.ui.fragment.callback.TypeTitleAdapter;
import common.core.base.widget.navigator.IndicatorNavigator;
import common.core.base.widget.navigator.IndicatorPageListener;

/**
 * 分类：每个分类一个标签，下面是该分类的商品页
 */
public class TypeFragment extends BaseFragment {

    public MagicIndicator mIndicator;
    public ViewPager mViewPager;

    /**
     * The shared list itself, not a copy; TypeTitleAdapter receives the fragment and can read it
     * through getTypes.
     */
    private final List<TextResources> types = TextResources.ALL;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    public void initView() {
        IndicatorNavigator navigator = new IndicatorNavigator(getContext());
        navigator.setAdapter(new TypeTitleAdapter(this));
        mIndicator.setNavigator(navigator);
        mViewPager.addOnPageChangeListener(new IndicatorPageListener(mIndicator));
        // The child fragment manager ties the pages to this fragment's lifecycle; getItem is
        // called only for pages the manager does not already hold.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return AssortFragment.newInstance(types.get(position).text);
            }

            @Override
            public int getCount() {
                return types.size();
            }
        });
    }

    public static List<TextResources> getTypes(TypeFragment fragment) {
        return fragment.types;
    }
}
