package i0;

// Big-text style.
public class p_2 {
    public CharSequence f;

    public p_2(int unused) {
    }
}
