package e.a;

import io.realm.RealmList;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Tally
 * (its accessors under the names the model class implements).
 */
public interface Na {
    int a();
    void a(RealmList items);
    void b(int count);
    RealmList e();
}
