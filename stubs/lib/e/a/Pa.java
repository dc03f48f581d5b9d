package e.a;

import io.realm.RealmList;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Poll
 * (its accessors under the names the model class implements).
 */
public interface Pa {
    void b(RealmList choices);
    void b(String name);
    String d();
    RealmList w();
}
