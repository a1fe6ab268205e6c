/*
 * Callback that is told whether a stream has become silenced.
 */
package streams;

public interface StreamCallback {
    void onSilenceStateChanged(boolean silenced);
}
