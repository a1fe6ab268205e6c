/*
 * Completion callback: onSuccess with the value or onFailure with the error.
 */
package futures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
