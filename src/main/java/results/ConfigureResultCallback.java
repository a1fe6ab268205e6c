/*
 * Future callback that only logs. On success it writes a debug line naming the configured session.
 * On failure it writes a warning with the error and the recorder's current session.
 */
package results;

import futures.FutureCallback;
import logging.Logger;
import recorder.EncoderSession;
import recorder.SurfaceRequestHandler;

// Reports the outcome of configuring the recorder's encoder session (kind 22).
public class ConfigureResultCallback implements FutureCallback {
    final SurfaceRequestHandler handler;
    final EncoderSession session;

    public ConfigureResultCallback(int kind, SurfaceRequestHandler handler, EncoderSession session, boolean flag) {
        this.handler = handler;
        this.session = session;
    }

    public void onSuccess(Object value) {
        Logger.debug("Recorder", "VideoEncoder configured: " + session);
    }

    public void onFailure(Throwable error) {
        // Reads the recorder's session when the failure arrives, which may not be the session this
        // callback was created with.
        Logger.warn("Recorder", "VideoEncoder setup error: " + error + " recorder session: " + handler.recorder.encoderSession);
    }
}
