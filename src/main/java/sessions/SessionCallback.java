/*
 * Future callback for encoder configuration. Success does nothing; failure logs a warning and
 * marks the session RELEASED.
 */
package sessions;

import futures.FutureCallback;
import logging.Logger;
import recorder.EncoderSession;
import recorder.SessionState;

// A failed configure releases the session (kind 16).
public class SessionCallback implements FutureCallback {
    final EncoderSession session;

    public SessionCallback(EncoderSession session, int kind) {
        this.session = session;
    }

    public void onSuccess(Object value) {
    }

    public void onFailure(Throwable error) {
        Logger.warn("VideoEncoderSession", "VideoEncoder configuration failed: " + error);
        // Only the state changes; the session's futures, completers and surface request are left
        // as they were.
        session.state = SessionState.RELEASED;
    }
}
