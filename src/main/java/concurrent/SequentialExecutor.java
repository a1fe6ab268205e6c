/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute queues
 * the task and submits a single drain job only when none is scheduled. drain polls until the queue
 * is empty and clears running under the same lock, so a task added after that starts a fresh
 * drain. The queue's monitor guards both the queue and running.
 */
package concurrent;

import android.util.Log;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {
    final Executor delegate;
    final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) return;
            running = true;
        }
        try {
            delegate.execute(this::drain);
        } catch (RuntimeException e) {
            synchronized (queue) {
                queue.remove(task);
                running = false;
            }
            throw e;
        }
    }

    void drain() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.poll();
                if (task == null) {
                    running = false;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e("SequentialExecutor", "task failed", e);
            }
        }
    }
}
