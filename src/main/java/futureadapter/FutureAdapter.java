/*
 * getFuture creates a fresh ResultFuture and lets the resolver complete it through a Completer. A
 * RuntimeException from attach becomes a failed future instead of propagating.
 */
package futureadapter;

import concurrency.Completer;
import concurrency.Resolver;
import concurrency.ResultFuture;

public class FutureAdapter {
    public static ResultFuture getFuture(Resolver resolver) {
        ResultFuture future = new ResultFuture();
        try {
            resolver.attach(new Completer(future));
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }
}
