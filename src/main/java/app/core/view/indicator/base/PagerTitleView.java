/*
 * A tab title is told its index and the total count.
 */
package app.core.view.indicator.base;

/**
 * 指示器中的一个标题（一个View），页面选中或离开时得到通知
 */
public interface PagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
