package app.coupon.core.widget.refresh;

/**
 * How EasyRefreshLayout loads more: COMMON_MODEL asks its listener for the next page when the list
 * is scrolled to its end, NONE never does.
 */
public enum LoadMoreModel {
    COMMON_MODEL,
    NONE
}
