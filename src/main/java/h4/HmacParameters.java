/*
 * A final int b and a Variant d, each set once in the constructor.
 */
package h4;

public class HmacParameters {
    public final int b;
    public final Variant d;

    public HmacParameters(int b, Variant d) {
        this.b = b;
        this.d = d;
    }
}
