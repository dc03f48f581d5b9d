package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Tally
 * (its field accessors, which the model class implements).
 */
public interface app_model_TallyRealmProxyInterface {
    int realmGet$count();
    void realmSet$items(RealmList items);
    void realmSet$count(int count);
    RealmList realmGet$items();
}
