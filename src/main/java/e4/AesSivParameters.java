/*
 * Two final values, an int b and a Variant c, each set once in the constructor.
 */
package e4;

public class AesSivParameters {
    public final int b;
    public final Variant c;

    public AesSivParameters(int b, Variant c) {
        this.b = b;
        this.c = c;
    }
}
