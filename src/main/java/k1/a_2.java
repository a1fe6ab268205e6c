package k1;

import android.media.MediaCodec;

public class a_2 implements MediaCodec.OnFrameRenderedListener {
    final j_2 a;
    final x1.j_2 b;

    public a_2(j_2 adapter, x1.j_2 listener, int kind) {
        a = adapter;
        b = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        b.a(a, presentationTimeUs, nanoTime);
    }
}
