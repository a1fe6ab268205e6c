/*
 * Resolver that completes a future with an EncoderSession once its surface request is handled, for
 * use through FutureAdapter.getFuture.
 */
package configure;

import androidx.camera.core.impl.Timebase;
import concurrency.Completer;
import concurrency.Resolver;
import recorder.EncoderSession;
import recorder.SessionState;
import recorder.VideoSpecInfo;
import specs.EncoderInfoFinder;
import surface.SurfaceRequestHandle;

// Services the request for the session, marks the session ready and resolves with it.
public class ConfigureResolver implements Resolver {
    final EncoderSession session;
    final SurfaceRequestHandle request;

    public ConfigureResolver(EncoderSession session, SurfaceRequestHandle request, Timebase timebase,
            EncoderInfoFinder encoderInfo, VideoSpecInfo spec) {
        this.session = session;
        this.request = request;
    }

    public void attach(Completer completer) {
        // Both flags change before set, so whoever waits on the future sees a serviced request and
        // a READY session.
        request.serviced = true;
        session.state = SessionState.READY;
        completer.set(session);
    }
}
