/*
 * Each hook does nothing by default, so subclasses override only the results they need.
 */
package base.coupon.core.model;

import java.util.List;

/**
 * 数据库查询结果回调
 */
public abstract class QueryCallback<T> {

    //查询到数据列表
    public void onList(List<T> list) {
    }

    //查询到单条数据
    public void onItem(T item) {
    }

    public void onError() {
    }

    //只刷新界面
    public void updateView() {
    }
}
