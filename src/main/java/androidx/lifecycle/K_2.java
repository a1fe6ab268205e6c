package androidx.lifecycle;

public class K_2 implements LifecycleOwner {
    public int s;
    public int r;
    public boolean v = true;
    public boolean u = true;
    public final w_2 x = new w_2(this);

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
