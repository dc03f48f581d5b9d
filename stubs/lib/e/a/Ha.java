package e.a;

import io.realm.RealmList;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Section
 * (its accessors under the names the model class implements).
 */
public interface Ha {
    void a(RealmList items);
    void b(String title);
    String d();
    RealmList e();
}
