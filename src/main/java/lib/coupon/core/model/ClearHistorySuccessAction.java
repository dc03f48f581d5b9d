package lib.coupon.core.model;

import io.realm.Realm;

/**
 * 清空完成，任务不再需要取消
 */
public class ClearHistorySuccessAction implements Realm.Transaction.OnSuccess {

    public final SearchModel model;

    public ClearHistorySuccessAction(SearchModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess() {
        // The async clear has ended, so the task kept for cancelling is dropped.
        model.clearDisposable = null;
    }
}
