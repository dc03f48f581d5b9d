/*
 * An indicator asks this for its title count, one title view for each index, and one indicator.
 */
package app.core.view.indicator.base;

import android.content.Context;

/**
 * 指示器数据源：标题个数、每个标题视图和下方的指示线
 */
public abstract class NavigatorAdapter {

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    public abstract PagerIndicator getIndicator(Context context);
}
