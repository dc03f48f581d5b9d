package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Poll
 * (its field accessors, which the model class implements).
 */
public interface app_model_PollRealmProxyInterface {
    void realmSet$choices(RealmList choices);
    void realmSet$name(String name);
    String realmGet$name();
    RealmList realmGet$choices();
}
