// Stand-in for AndroidX's fragment transition helper: the platform transition implementation.
package androidx.fragment.app;

public class t0_2 {
    public static final y0_2 a = new y0_2();
}
