package lib.coupon.core.model;

import com.briroza.core.CoreApplication;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

/**
 * 搜索历史数据
 */
public class SearchModel {

    public Realm database;
    public RealmAsyncTask insertDisposable;
    public RealmAsyncTask clearDisposable;

    public SearchModel() {
        // The database comes from CoreApplication; both task fields start null.
        database = CoreApplication.getInstance();
    }
}
