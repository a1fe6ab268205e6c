/*
 * Pairs AES-GCM parameters with key bytes; both fields are final.
 */
package app.bridge;

public class AesGcmKey {
    public final AesGcmParameters a;
    public final n4.Bytes b;

    public AesGcmKey(AesGcmParameters a, n4.Bytes b) {
        this.a = a;
        this.b = b;
    }
}
