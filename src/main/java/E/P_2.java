package E;

import java.util.concurrent.Executor;

public class P_2 {
    public final Object p = new Object();
    public final T_2 o = new T_2();
    public Object q;
    public A0 c = A0.INACTIVE;
    public final androidx.camera.core.impl.d0_2 config;

    public P_2(androidx.camera.core.impl.d0_2 config) {
        this.config = config;
    }

    // Wakes whoever waits on the lock for a state change.
    public void r() {
        synchronized (p) {
            p.notifyAll();
        }
    }

    public void H(Executor executor, K_2 analyzer) {
        synchronized (p) {
            synchronized (o.J_3) {
                o.s = analyzer;
                o.y = executor;
            }
            if (q == null) {
                c = A0.ACTIVE;
                r();
            }
            q = analyzer;
        }
    }
}
