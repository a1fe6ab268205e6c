/*
 * Callback taking a codec adapter, a presentation time in microseconds and a nanoTime value.
 */
package x1;

public interface OnFrameRenderedListener {
    void a(k1.MediaCodecAdapter codec, long presentationTimeUs, long nanoTime);
}
