/*
 * Platform frame-rendered listener that forwards each callback by calling b.a with the adapter a
 * in place of the raw codec, plus the presentation time and nano time; kind is not stored.
 */
package k1;

import android.media.MediaCodec;

public class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    final MediaCodecAdapter a;
    final x1.OnFrameRenderedListener b;

    public FrameRenderedForwarder(MediaCodecAdapter adapter, x1.OnFrameRenderedListener listener, int kind) {
        a = adapter;
        b = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        b.a(a, presentationTimeUs, nanoTime);
    }
}
