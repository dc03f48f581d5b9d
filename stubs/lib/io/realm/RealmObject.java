package io.realm;

/**
 * Stand-in for Realm's RealmObject (the native Realm library cannot run on the JVM):
 * the base class of the objects kept in the in-memory store of {@link Realm}.
 */
public abstract class RealmObject {
}
