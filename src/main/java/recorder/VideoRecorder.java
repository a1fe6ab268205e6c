/*
 * Holds the recorder's encoder factory, executors, media spec and current encoder session, along
 * with the latest surface request and its source timebase. The constructor wraps the given
 * executor in a sequential executor and passes the factory and both executors to a first session.
 * configureSurface passes a surface request on to a SurfaceRequestHandler task only when it is
 * asked to configure.
 */
package recorder;

import androidx.camera.core.impl.Timebase;
import app.runner.TaskRunner;
import concurrent.SequentialExecutor;
import defaults.DefaultHandler;
import java.util.concurrent.Executor;
import specs.EncoderInfoFinder;
import surface.SurfaceRequestHandle;

public class VideoRecorder {
    public SurfaceRequestHandle latestSurfaceRequest;
    public Timebase sourceTimebase;
    public EncoderSession encoderSession;
    public final DefaultHandler encoderFactory;
    public final Executor executor;
    public final SequentialExecutor sequentialExecutor;
    public final Object mediaSpec;
    public final EncoderInfoFinder encoderInfo;

    public VideoRecorder(DefaultHandler encoderFactory, Executor executor, Object mediaSpec, EncoderInfoFinder encoderInfo) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        // A single sequential executor wraps the given one, and the initial session below receives
        // this same instance.
        this.sequentialExecutor = new SequentialExecutor(executor);
        this.mediaSpec = mediaSpec;
        this.encoderInfo = encoderInfo;
        // A session exists from construction, so encoderSession is never null before a surface
        // request arrives.
        encoderSession = new EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    // Called on the sequential executor (TaskRunner kind 9); configuring runs kind 10 in place.
    public void configureSurface(SurfaceRequestHandle request, Timebase timebase, boolean configure) {
        // With configure false, the request and timebase are dropped and no field changes.
        if (configure) new TaskRunner(new SurfaceRequestHandler(this), request, timebase, 10).run();
    }

    /**
     * Wraps the spec without inspecting it, so any object is accepted, null included.
     */
    public static Object resolveSpec(Object mediaSpec) {
        return new VideoSpecInfo(mediaSpec);
    }
}
