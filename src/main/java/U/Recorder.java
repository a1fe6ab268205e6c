/*
 * Keeps the media spec in an AtomicReference that l reads; the constructor ignores its executor
 * and both encoder-factory arguments, and l0 is one shared ReplyHolder.
 */
package U;

import java.util.concurrent.atomic.AtomicReference;

public class Recorder {
    public static final v.ReplyHolder l0 = new v.ReplyHolder();
    public final AtomicReference<Object> C;

    public Recorder(java.util.concurrent.Executor executor, Object mediaSpec, v.ReplyHolder videoEncoderFactory, v.ReplyHolder audioEncoderFactory) {
        C = new AtomicReference<>(mediaSpec);
    }

    public static Object l(AtomicReference<Object> mediaSpec) {
        return mediaSpec.get();
    }
}
