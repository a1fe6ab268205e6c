// Stand-in for AndroidX's fragment transition effect: o = read the entering fragment's callback.
package androidx.fragment.app;

public class m_2 {
    public final boolean o;

    public m_2(boolean o) {
        this.o = o;
    }
}
