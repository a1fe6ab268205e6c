/*
 * Holds the current analyzer and a use-case state under lock p, sharing the analyzer and its
 * executor with AnalyzerHolder o.
 */
package E;

import java.util.concurrent.Executor;

public class ImageAnalysis {
    public final Object p = new Object();
    public final AnalyzerHolder o = new AnalyzerHolder();
    public Object q;
    public UseCaseState c = UseCaseState.INACTIVE;
    public final androidx.camera.core.impl.ImageAnalysisConfig config;

    public ImageAnalysis(androidx.camera.core.impl.ImageAnalysisConfig config) {
        this.config = config;
    }

    // Wakes whoever waits on the lock for a state change.
    public void r() {
        synchronized (p) {
            p.notifyAll();
        }
    }

    public void H(Executor executor, Analyzer analyzer) {
        synchronized (p) {
            // The lock order is p, then o.J_3; taking them the other way round elsewhere could
            // deadlock.
            synchronized (o.J_3) {
                o.s = analyzer;
                o.y = executor;
            }
            // Only the first analyzer switches the state to ACTIVE and wakes waiters; later ones
            // just replace q.
            if (q == null) {
                c = UseCaseState.ACTIVE;
                r();
            }
            q = analyzer;
        }
    }
}
