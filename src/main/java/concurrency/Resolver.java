/*
 * Receives a Completer to fill in; FutureAdapter.getFuture calls attach once for each new future.
 */
package concurrency;

public interface Resolver {
    void attach(Completer completer);
}
