/*
 * Write-side handle on a ResultFuture: set forwards the value and returns whatever boolean the
 * future's own set returns.
 */
package concurrency;

public class Completer {
    final ResultFuture future;

    public Completer(ResultFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }
}
