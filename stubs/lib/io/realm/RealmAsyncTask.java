package io.realm;

/**
 * Stand-in for Realm's RealmAsyncTask: a pending transaction from
 * {@link Realm#executeTransactionAsync} that can still be cancelled.
 */
public interface RealmAsyncTask {
    void cancel();
}
