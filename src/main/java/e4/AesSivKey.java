/*
 * Pairs AES-SIV parameters in a with key bytes in b, both kept as given.
 */
package e4;

public class AesSivKey {
    public final AesSivParameters a;
    public final n4.Bytes b;

    public AesSivKey(AesSivParameters a, n4.Bytes b) {
        this.a = a;
        this.b = b;
    }
}
