package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Section
 * (its field accessors, which the model class implements).
 */
public interface app_model_SectionRealmProxyInterface {
    void realmSet$items(RealmList items);
    void realmSet$title(String title);
    String realmGet$title();
    RealmList realmGet$items();
}
