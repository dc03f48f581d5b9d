package lib.coupon.core.model;

import com.briroza.core.bean.HistoryBean;

import io.realm.Realm;

/**
 * 保存一条搜索历史
 */
public class InsertHistoryAction implements Realm.Transaction {

    public final SearchModel model;
    public final HistoryBean bean;

    public InsertHistoryAction(SearchModel model, HistoryBean bean) {
        this.model = model;
        this.bean = bean;
    }

    @Override
    public void execute(Realm realm) {
        // insert writes the bean without returning a managed copy, so bean stays unmanaged.
        realm.insert(bean);
    }
}
