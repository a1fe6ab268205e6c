// Stand-in for AndroidX's fragment-state holder: the fragment it manages.
package androidx.fragment.app;

public class FragmentStateManager {
    public final Fragment c;

    public FragmentStateManager(Fragment c) {
        this.c = c;
    }
}
