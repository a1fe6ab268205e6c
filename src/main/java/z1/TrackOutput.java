/*
 * Track sink with three methods, taking a format, a byte array with sizes, and sample time, flags,
 * size, offset and crypto data.
 */
package z1;

public interface TrackOutput {
    void a(U0.Format format);
    void d(X0.ParsableByteArray data, int size, int part);
    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
