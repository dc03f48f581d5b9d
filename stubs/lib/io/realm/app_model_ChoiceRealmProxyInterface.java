package io.realm;

import app.model.Poll;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Choice
 * (its field accessors, which the model class implements).
 */
public interface app_model_ChoiceRealmProxyInterface {
    String realmGet$label();
    void realmSet$target(Poll target);
    void realmSet$label(String label);
    Poll realmGet$target();
}
