// Stand-in for AndroidX's fragment transition effect: o = read the entering fragment's callback.
package androidx.fragment.app;

public class TransitionEffect {
    public final boolean o;

    public TransitionEffect(boolean o) {
        this.o = o;
    }
}
