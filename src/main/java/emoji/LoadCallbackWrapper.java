/*
 * Forwards each load result to the wrapped callback and then shuts the executor down inside
 * finally, so the shutdown happens even if the callback throws. After shutdown, tasks already
 * submitted still run, but new ones are rejected.
 */
package emoji;

import concurrent.MetadataCallback;
import java.util.concurrent.ThreadPoolExecutor;

public class LoadCallbackWrapper implements MetadataCallback {
    final MetadataCallback callback;
    final ThreadPoolExecutor executor;

    public LoadCallbackWrapper(MetadataCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
