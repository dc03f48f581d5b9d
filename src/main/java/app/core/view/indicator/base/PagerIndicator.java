package app.core.view.indicator.base;

import android.view.View;

import java.util.List;

/**
 * 标题下方的指示（一个View），随页面滑动移动
 */
public interface PagerIndicator {

    /**
     * 从第position个标题向下一个标题移动了positionOffset（0到1）
     */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
