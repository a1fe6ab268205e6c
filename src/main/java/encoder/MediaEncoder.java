/*
 * Small state machine over a MediaCodec in encode mode, with states CONFIGURED, STARTED, PAUSED
 * and RELEASED. The codec is configured in the constructor and again after reset, so a start from
 * CONFIGURED only has to call codec.start. Pause and resume change only the state, not the codec.
 * surfaceInput decides whether input is a SurfaceEncoderInput or a plain EncoderInputOwner.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class MediaEncoder {
    public EncoderState state = EncoderState.CONFIGURED;
    public String tag = "MediaEncoder";
    public EncoderInputOwner input;
    public boolean stopWithoutFlush;
    public MediaCodec codec;
    public boolean codecFlushed;
    final MediaFormat format;

    public MediaEncoder(MediaCodec codec, MediaFormat format, boolean surfaceInput) {
        this.codec = codec;
        this.format = format;
        input = surfaceInput ? new SurfaceEncoderInput(this) : new EncoderInputOwner(this);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    // A flushed codec is still configured and restarts as is; starting clears the flushed mark.
    public void start() {
        // Resuming from PAUSED skips codec.start because the codec was never stopped; start from
        // STARTED or RELEASED does nothing.
        if (state == EncoderState.PAUSED) {
            setState(EncoderState.STARTED);
        } else if (state == EncoderState.CONFIGURED) {
            codec.start();
            codecFlushed = false;
            setState(EncoderState.STARTED);
        }
    }

    public void pause() {
        if (state == EncoderState.STARTED) setState(EncoderState.PAUSED);
    }

    public void reset() {
        // MediaCodec.reset leaves the codec uninitialized, so configure must run again before a
        // later start can call codec.start.
        codec.reset();
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codecFlushed = false;
        setState(EncoderState.CONFIGURED);
    }

    public void release() {
        codec.release();
        // RELEASED matches no branch in start or pause, so both do nothing afterwards.
        setState(EncoderState.RELEASED);
    }

    public void setState(EncoderState state) {
        this.state = state;
    }
}
