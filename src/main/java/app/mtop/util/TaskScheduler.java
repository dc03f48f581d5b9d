package app.mtop.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs callbacks off the caller's thread; tasks with the same key run in order on one thread.
 */
public final class TaskScheduler {
    private static final ExecutorService[] executors = new ExecutorService[4];

    public static void schedule(int key, Runnable task) {
        // Masking the sign bit keeps the index non-negative: key -1 gives index 3, and keys 1 and
        // 5 share a thread.
        int index = (key & Integer.MAX_VALUE) % executors.length;
        ExecutorService executor;
        synchronized (executors) {
            if (executors[index] == null) {
                executors[index] = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "mtop-callback-" + index);
                    // Daemon, so idle callback threads never keep the JVM alive.
                    thread.setDaemon(true);
                    return thread;
                });
            }
            executor = executors[index];
        }
        executor.execute(task);
    }
}
