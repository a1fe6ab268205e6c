/*
 * a clones the given array, so later changes to the caller's array don't reach a_3; the
 * constructor itself keeps the reference.
 */
package n4;

public class Bytes {
    public final byte[] a_3;

    Bytes(byte[] bytes) {
        a_3 = bytes;
    }

    public static Bytes a(byte[] bytes) {
        return new Bytes(bytes.clone());
    }
}
