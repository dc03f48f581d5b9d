package io.realm;

/**
 * Stand-in for Realm's Sort: the order of {@link RealmQuery#sort} and {@link RealmResults#sort}.
 */
public enum Sort {
    /**
     * No ASCENDING here, though Realm's Sort has it.
     */
    DESCENDING
}
