// Stand-in for AndroidX's fragment transition helper: the platform transition implementation.
package androidx.fragment.app;

public class FragmentTransition {
    public static final FragmentTransitionImpl a = new FragmentTransitionImpl();
}
