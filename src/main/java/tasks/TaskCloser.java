/*
 * Single-method interface for closing a task.
 */
package tasks;

public interface TaskCloser {
    void close();
}
