/*
 * Counts starts and resumes for a process-wide lifecycle; a() sends ON_RESUME to registry x only
 * when r first reaches 1 while u is set, then clears u.
 */
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public int s;
    public int r;
    public boolean v = true;
    public boolean u = true;
    public final LifecycleRegistry x = new LifecycleRegistry(this);

    public void a() {
        if (++r == 1 && u) {
            x.e(Lifecycle.Event.ON_RESUME);
            u = false;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return x;
    }
}
