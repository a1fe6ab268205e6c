/*
 * Pairs AES-GCM-SIV parameters with key bytes; both fields are final.
 */
package app.bridge;

public class AesGcmSivKey {
    public final AesGcmSivParameters a;
    public final n4.Bytes b;

    public AesGcmSivKey(AesGcmSivParameters a, n4.Bytes b) {
        this.a = a;
        this.b = b;
    }
}
