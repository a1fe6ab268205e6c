/*
 * Two final ints, b and c, and a Variant d, each set once in the constructor.
 */
package h4;

public class AesCmacParameters {
    public final int b, c;
    public final Variant d;

    public AesCmacParameters(int b, int c, Variant d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
