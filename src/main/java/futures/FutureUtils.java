/*
 * addCallback runs the callback on the given executor once the future completes. It calls
 * onFailure when error() is non-null and otherwise onSuccess with get(). nonCancellable copies a
 * ResultFuture's outcome into a separate PendingFuture.
 */
package futures;

import concurrency.ResultFuture;
import java.util.concurrent.Executor;
import util.PendingFuture;

public class FutureUtils {
    public static void addCallback(PendingFuture future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Throwable error = future.error();
            if (error != null) callback.onFailure(error);
            else {
                try {
                    callback.onSuccess(future.get());
                } catch (Exception e) {
                    // This also catches an exception thrown by onSuccess, so that callback can see
                    // onSuccess followed by onFailure.
                    callback.onFailure(e);
                }
            }
        }, executor);
    }

    public static PendingFuture nonCancellable(ResultFuture source) {
        PendingFuture mirror = new PendingFuture();
        addCallback(source, new FutureCallback() {
            public void onSuccess(Object value) {
                mirror.set(value);
            }

            public void onFailure(Throwable error) {
                mirror.setException(error);
            }
        }, Runnable::run);
        return mirror;
    }
}
