package lib.coupon.core.model;

import io.realm.Realm;

/**
 * 搜索历史写入失败
 */
public class HistoryErrorAction implements Realm.Transaction.OnError {

    public final SearchModel model;

    public HistoryErrorAction(SearchModel model) {
        this.model = model;
    }

    @Override
    public void onError(Throwable error) {
        error.printStackTrace();
        // Only clearDisposable is reset here; insertDisposable keeps its value.
        model.clearDisposable = null;
    }
}
