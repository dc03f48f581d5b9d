package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's RealmQuery: filters and sorts the objects of one class in the in-memory
 * store by their fields.
 */
public class RealmQuery<E> {

    final Realm realm;
    final Class<E> clazz;
    private final List<Object[]> equalTo = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        equalTo.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> byField = (a, b) -> {
            Comparable x = (Comparable) value(a, fieldName);
            Comparable y = (Comparable) value(b, fieldName);
            if (x == null || y == null) {
                return x == y ? 0 : x == null ? -1 : 1;
            }
            return x.compareTo(y);
        };
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(this);
    }

    /**
     * The results are ready at once; their listeners are first told on the next turn of the
     * Realm's thread, as with a finished background load.
     */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        realm.handler.post(results::reload);
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, clazz);
        copy.equalTo.addAll(equalTo);
        copy.order = order;
        return copy;
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        synchronized (realm.configuration) {
            for (Object o : realm.rows(clazz)) {
                boolean match = true;
                for (Object[] condition : equalTo) {
                    match &= Objects.equals(value(o, (String) condition[0]), condition[1]);
                }
                if (match) {
                    rows.add((E) o);
                }
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    private static Object value(Object object, String fieldName) {
        try {
            // getField finds only public fields, so a private field of a model fails here with
            // this error, while Realm queries and sorts on any persisted field whatever its
            // access. equalTo also takes only String values in this stub, where Realm accepts
            // other field types.
            Field field = object.getClass().getField(fieldName);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'", e);
        }
    }
}
