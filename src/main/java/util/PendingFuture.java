/*
 * One-shot future completed with either a value or an error. Whichever of set or setException runs
 * first wins, and any later call returns false. Listeners added before completion are handed to
 * their executors on the completing thread once the lock is released. Listeners added afterwards
 * are handed over at once by the caller. get blocks until completion, then returns the value or
 * throws ExecutionException wrapping the error.
 */
package util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class PendingFuture {
    boolean done;
    Object value;
    Throwable error;
    final List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object v) {
        return complete(v, null);
    }

    public boolean setException(Throwable t) {
        return complete(null, t);
    }

    boolean complete(Object v, Throwable t) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return false;
            done = true;
            value = v;
            error = t;
            notifyAll();
            // Copied and cleared under the lock, so each listener is dispatched exactly once even
            // when addListener races with completion.
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Run outside the lock, so a listener that calls back into this future cannot block on the
        // monitor while it is held.
        for (Runnable r : run) r.run();
        return true;
    }

    public void addListener(Runnable r, Executor e) {
        Runnable x = () -> e.execute(r);
        synchronized (this) {
            if (!done) {
                listeners.add(x);
                return;
            }
        }
        x.run();
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) wait();
        if (error != null) throw new ExecutionException(error);
        return value;
    }

    public synchronized Throwable error() {
        return error;
    }
}
