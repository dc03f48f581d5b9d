package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Realm database (native, cannot run on the JVM): an in-memory object store, one
 * list of objects per class, owned by the default {@link RealmConfiguration}. Transactions roll
 * back when they throw; after each commit the live results of every open Realm are re-run and
 * their change listeners told on the Realm's own thread.
 */
public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    final RealmConfiguration configuration;
    final Handler handler;
    final Set<RealmResults<?>> liveResults = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.setDefaultConfiguration()` before getDefaultInstance()");
        }
        // Each call makes a new instance here; Realm reuses one per thread and counts the opens
        // that close must undo.
        Realm realm = new Realm(defaultConfiguration);
        synchronized (defaultConfiguration) {
            defaultConfiguration.openRealms.add(realm);
        }
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void insert(RealmObject object) {
        // Stores at any time in this stub; Realm throws IllegalStateException outside a write
        // transaction.
        rows(object.getClass()).add(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        rows(clazz).clear();
    }

    /**
     * Runs the transaction; if it throws, the store is put back as it was and the error rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        checkIfValid();
        synchronized (configuration) {
            Map<Class<?>, List<Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : configuration.data.entrySet()) {
                before.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                configuration.data.clear();
                configuration.data.putAll(before);
                throw e;
            }
            for (Realm realm : configuration.openRealms) {
                final List<RealmResults<?>> live = new ArrayList<>(realm.liveResults);
                realm.handler.post(() -> {
                    for (RealmResults<?> results : live) {
                        results.reload();
                    }
                });
            }
        }
    }

    /**
     * Queues the transaction on this Realm's thread; the task can be cancelled until it has run.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        final Task task = new Task();
        task.run = () -> {
            try {
                executeTransaction(transaction);
            } catch (RuntimeException e) {
                if (onError != null) {
                    onError.onError(e);
                }
                return;
            }
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        };
        // Runs later on this Realm's own thread, where Realm runs the transaction on a background
        // thread.
        handler.post(task.run);
        return task;
    }

    public void close() {
        closed = true;
        liveResults.clear();
        synchronized (configuration) {
            configuration.openRealms.remove(this);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    List<Object> rows(Class<?> clazz) {
        List<Object> list = configuration.data.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            configuration.data.put(clazz, list);
        }
        return list;
    }

    private class Task implements RealmAsyncTask {
        Runnable run;

        /** Takes the transaction off the queue; once it has run, there is nothing to take off. */
        @Override
        public void cancel() {
            handler.removeCallbacks(run);
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
