/*
 * Holds an int and a Variant, both final, as AES-GCM-SIV parameters.
 */
package app.bridge;

public class AesGcmSivParameters {
    public final int b;
    public final Variant c;

    public AesGcmSivParameters(int b, Variant c) {
        this.b = b;
        this.c = c;
    }
}
