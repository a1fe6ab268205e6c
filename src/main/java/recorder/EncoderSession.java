/*
 * Mutable state of one encoder session: its lifecycle state, the surface request it serves, and
 * the futures and completers used for release and ready-to-release. The encoder factory and both
 * executors are fixed at construction. Every other field is public and set by outside code, and
 * the state starts as NOT_INITIALIZED.
 */
package recorder;

import concurrency.Completer;
import concurrency.ResultFuture;
import concurrent.SequentialExecutor;
import defaults.DefaultHandler;
import java.util.concurrent.Executor;
import surface.SurfaceRequestHandle;

public class EncoderSession {
    public SessionState state = SessionState.NOT_INITIALIZED;
    public SurfaceRequestHandle surfaceRequest;
    public ResultFuture releasedFuture;
    public ResultFuture readyToReleaseFuture;
    public Completer releasedCompleter;
    public Completer readyToReleaseCompleter;
    public final DefaultHandler encoderFactory;
    public final SequentialExecutor sequentialExecutor;
    public final Executor executor;

    public EncoderSession(DefaultHandler encoderFactory, SequentialExecutor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }

    /**
     * Identity hash in hex plus the current state; this is the text logged when configuration
     * succeeds or fails.
     */
    public String toString() {
        return "EncoderSession@" + Integer.toHexString(hashCode()) + "[" + state + "]";
    }
}
