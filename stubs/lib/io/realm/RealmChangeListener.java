package io.realm;

/**
 * Stand-in for Realm's RealmChangeListener: told on the Realm's thread after a commit.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
