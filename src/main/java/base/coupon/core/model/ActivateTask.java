/*
 * A Realm transaction that inserts one activation record when Realm executes it.
 */
package base.coupon.core.model;

import com.briroza.core.bean.ActiveBean;

import io.realm.Realm;

/**
 * 保存激活记录
 */
public class ActivateTask implements Realm.Transaction {

    public final UserSession session;
    public final ActiveBean bean;

    public ActivateTask(UserSession session, ActiveBean bean) {
        this.session = session;
        this.bean = bean;
    }

    @Override
    public void execute(Realm realm) {
        // insert writes the record without returning a managed copy.
        realm.insert(bean);
    }
}
