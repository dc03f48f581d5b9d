/*
 * Supplies tab titles and an underline indicator for the TypeSectionActivity navigator, reading
 * the activity's type list on every call. getCount and getTitleView both read that list, so it
 * must hold at least index+1 entries whenever a title is built. Tapping a title moves the
 * activity's pager to the same index.
 */
package app.ui.activity.callback;

import android.content.Context;
import android.graphics.Color;

import com.briroza.core.view.indicator.view.SimplePagerTitleView;
import com.briroza.tjknbpe.main.activity.TypeSectionActivity;
import com.briroza.tjknbpe.R;

import app.core.view.indicator.impl.LinePagerIndicator;
import app.core.view.indicator.base.NavigatorAdapter;
import app.core.view.indicator.base.PagerIndicator;
import app.core.view.indicator.base.PagerTitleView;

public class TypeSectionPagerAdapter extends NavigatorAdapter {
    public final TypeSectionActivity activity;

    public TypeSectionPagerAdapter(TypeSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return TypeSectionActivity.getTypes(activity).size();
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // Unselected titles use the half color resource and the selected one turns white, matching
        // the white indicator line.
        titleView.setNormalColor(activity.getResources().getColor(R.color.half));
        titleView.setSelectedColor(Color.WHITE);
        titleView.setText(TypeSectionActivity.getTypes(activity).get(index).name);
        titleView.setTextSize(12);
        // index is final, so the lambda keeps the position this particular view was built for.
        titleView.setOnClickListener(view -> activity.mPager.setCurrentItem(index));
        titleView.setBackgroundColor(Color.TRANSPARENT);
        return titleView;
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(Color.WHITE);
        return indicator;
    }
}
