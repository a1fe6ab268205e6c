/*
 * Runnable that calls onEncodeStart when kind is 0; for any other kind, run does nothing.
 */
package encoder;

public final class CallbackTask implements Runnable {
    final EncoderCallback callback;
    final int kind;

    public CallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) callback.onEncodeStart();
    }
}
