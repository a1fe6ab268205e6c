/*
 * Pairs AES-CMAC parameters in a with key bytes in b, both kept as given.
 */
package h4;

public class AesCmacKey {
    public final AesCmacParameters a;
    public final n4.Bytes b;

    public AesCmacKey(AesCmacParameters a, n4.Bytes b) {
        this.a = a;
        this.b = b;
    }
}
