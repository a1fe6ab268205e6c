/*
 * Outcome callback for an asynchronous metadata load: onLoaded with the result, or onFailed with
 * the error.
 */
package concurrent;

public interface MetadataCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
