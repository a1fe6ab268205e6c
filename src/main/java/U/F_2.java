package U;

import java.util.concurrent.atomic.AtomicReference;

public class F_2 {
    public static final v.a_2 l0 = new v.a_2();
    public final AtomicReference<Object> C;

    public F_2(java.util.concurrent.Executor executor, Object mediaSpec, v.a_2 videoEncoderFactory, v.a_2 audioEncoderFactory) {
        C = new AtomicReference<>(mediaSpec);
    }

    public static Object l(AtomicReference<Object> mediaSpec) {
        return mediaSpec.get();
    }
}
