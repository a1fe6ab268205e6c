/*
 * PendingFuture that already holds the given error when its constructor returns.
 */
package futures;

public class FailedFuture extends util.PendingFuture {
    public FailedFuture(Throwable error, int kind) {
        setException(error);
    }
}
