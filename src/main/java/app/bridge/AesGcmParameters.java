/*
 * Holds an int and a Variant, both final, as AES-GCM parameters.
 */
package app.bridge;

public class AesGcmParameters {
    public final int b;
    public final Variant e;

    public AesGcmParameters(int b, Variant e) {
        this.b = b;
        this.e = e;
    }
}
