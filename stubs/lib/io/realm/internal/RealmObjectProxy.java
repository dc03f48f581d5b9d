package io.realm.internal;

/**
 * Stand-in for Realm's internal proxy interface that stored objects implement;
 * realm$injectObjectContext() gives a new object its Realm context. The in-memory store makes no
 * proxies, so nothing implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
