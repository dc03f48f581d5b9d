package io.realm;

import app.model.Poll;

/**
 * Stand-in for the interface that Realm's annotation processor generates for app.model.Option
 * (its field accessors, which the model class implements).
 */
public interface app_model_OptionRealmProxyInterface {
    void realmSet$target(Poll target);
    void realmSet$checked(boolean checked);
    void realmSet$hidden(boolean hidden);
    Poll realmGet$target();
    void realmSet$visible(boolean visible);
    void realmSet$locked(boolean locked);
    void realmSet$disabled(boolean disabled);
    void realmSet$expanded(boolean expanded);
    void realmSet$pinned(boolean pinned);
    boolean realmGet$disabled();
    boolean realmGet$locked();
    boolean realmGet$expanded();
    boolean realmGet$checked();
    boolean realmGet$pinned();
    boolean realmGet$visible();
    boolean realmGet$hidden();
}
