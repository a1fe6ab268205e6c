/*
 * Interface over a MediaCodec-style codec. Besides flush and release, its operations take buffer
 * indices, timestamps, flags, a Bundle, a Surface, a Handler or a BufferInfo, and two of them
 * return ByteBuffers.
 */
package k1;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    void b(Bundle params);
    void c(int index, a1.CryptoInfo cryptoInfo, long timeUs, int flags);
    void e(int index, int size, long timeUs, int flags);
    void flush();
    void g(x1.OnFrameRenderedListener listener, Handler handler);
    MediaFormat j();
    void m(int index, long renderTimeNs);
    int n();
    int p(MediaCodec.BufferInfo info);
    void r(int index, boolean render);
    void release();
    void s(int scalingMode);
    ByteBuffer t(int index);
    void u(Surface surface);
    ByteBuffer w(int index);
}
