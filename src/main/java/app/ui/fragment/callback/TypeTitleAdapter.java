/*
 * Supplies tab titles and an underline indicator for TypeFragment's navigator from the fragment's
 * type list. Titles are gray until selected, then take the theme color, which the indicator line
 * also uses. Tapping a title moves the fragment's view pager to that index.
 */
package app.ui.fragment.callback;

import android.content.Context;
import android.graphics.Color;

import com.briroza.core.view.indicator.view.SimplePagerTitleView;
import com.briroza.tjknbpe.main.fragment.TypeFragment;
import com.briroza.tjknbpe.R;

import app.core.view.indicator.impl.LinePagerIndicator;
import app.core.view.indicator.base.NavigatorAdapter;
import app.core.view.indicator.base.PagerIndicator;
import app.core.view.indicator.base.PagerTitleView;

public class TypeTitleAdapter extends NavigatorAdapter {
    public final TypeFragment fragment;

    public TypeTitleAdapter(TypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count and the titles read the same list at call time, so it must not shrink between
        // those calls.
        return TypeFragment.getTypes(fragment).size();
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(fragment.getResources().getColor(R.color.themecolor));
        titleView.setText(TypeFragment.getTypes(fragment).get(index).text);
        titleView.setTextSize(14);
        // The final index is captured per title, so each view switches to its own page.
        titleView.setOnClickListener(view -> fragment.mViewPager.setCurrentItem(index));
        titleView.setBackgroundColor(Color.TRANSPARENT);
        return titleView;
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(fragment.getResources().getColor(R.color.themecolor));
        return indicator;
    }
}
