// Stand-in for AndroidX's fragment-state holder: the fragment it manages.
package androidx.fragment.app;

public class F0_2 {
    public final Fragment c;

    public F0_2(Fragment c) {
        this.c = c;
    }
}
