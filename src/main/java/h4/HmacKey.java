/*
 * Pairs HMAC parameters in a with key bytes in b, both kept as given.
 */
package h4;

public class HmacKey {
    public final HmacParameters a;
    public final n4.Bytes b;

    public HmacKey(HmacParameters a, n4.Bytes b) {
        this.a = a;
        this.b = b;
    }
}
