/*
 * Wraps a byte array with position b; a() returns the bytes left after b.
 */
package X0;

public class ParsableByteArray {
    public final byte[] d;
    public int b;

    public ParsableByteArray(byte[] data) {
        d = data;
    }

    public int a() {
        return d.length - b;
    }
}
