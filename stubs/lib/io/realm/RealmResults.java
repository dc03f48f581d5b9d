package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the rows of a query, re-run after each commit once a change
 * listener is added.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> rows;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.rows = query.run();
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.copy().sort(fieldName, sortOrder).findAll();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.realm.checkIfValid();
        listeners.add(listener);
        query.realm.liveResults.add(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.realm.liveResults.remove(this);
    }

    /** Takes these rows out of the store (inside a transaction); false when there were none. */
    public boolean deleteAllFromRealm() {
        // Works outside a transaction too; Realm throws IllegalStateException there.
        synchronized (query.realm.configuration) {
            query.realm.rows(query.clazz).removeAll(rows);
        }
        boolean deleted = !rows.isEmpty();
        rows = new ArrayList<>();
        return deleted;
    }

    void reload() {
        if (query.realm.isClosed()) {
            return;
        }
        rows = query.run();
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
