/*
 * Runs one of 29 unrelated callback bodies chosen by an integer tag, so that a single Runnable
 * class can be posted to any executor, handler or future listener. Each instance is fixed at
 * construction: the tag plus up to three Object slots, which each case casts back to the types it
 * needs. Nothing is shared between instances. run() only reads the slots and acts on the objects
 * they point to, so any ordering comes from whoever posts the task. Several bodies report their
 * outcome through a TaskCompletionSource, a ChannelResult or a PigeonResult rather than by
 * throwing.
 */
package app.runner;

import analytics.AnalyticsPlugin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.Observer;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.ValidSessionConfig;
import androidx.camera.core.impl.ValueObserver;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStateManager;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import audio.AudioCapture;
import audio.AudioStreamOwner;
import audio.RecordingCallback;
import audio.RecordingStream;

import audiocompat.AudioRecordCompat;

import callbacks.AudioSourceCallback;

import cameradevice.DeviceController;

import cameraprovider.CameraProviderHandle;

import camerastate.CameraController;
import camerastate.CaptureCallbackHolder;

import channel.ChannelResult;

import checks.StateChecks;

import collect.FixedArrayList;
import collect.FixedList;
import collect.FixedListBuilder;

import collections.CompactMap;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.EnhancedIntentService;

import compat.FontConfigFactory;
import compat.KeyPressState;

import concurrency.Completer;
import concurrency.ResultFuture;

import concurrent.MetadataCallback;
import concurrent.SequentialExecutor;

import configure.ConfigureResolver;

import crashlytics.CrashlyticsPlugin;

import defaults.DefaultHandler;

import emoji.FontConfig;
import emoji.FontMetadataLoader;
import emoji.LoadCallbackWrapper;

import encoder.CallbackTask;
import encoder.EncodeError;
import encoder.EncoderCallback;
import encoder.EncoderInputOwner;
import encoder.EncoderState;
import encoder.InputObserverRegistry;
import encoder.MediaEncoder;
import encoder.SurfaceEncoderInput;

import events.EventDispatchInfo;

import firebase.AppInstance;

import firebasecore.FirebaseCorePlugin;
import firebasecore.InitializeAppResponse;
import firebasecore.OptionsMessage;
import firebasecore.PigeonResult;

import flash.ScreenFlashListener;

import futureadapter.FutureAdapter;

import futures.ChainedFuture;
import futures.FailedFuture;
import futures.FutureUtils;

import internal.PeriodQueueTracker;
import internal.ScreenFlashTask;

import io.flutter.plugins.camerax.a0_2;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import keyboard.KeyResponder;

import kiosk.KioskPlugin;

import kioskmode.KioskModeHandler;

import kotlinsupport.NullChecks;

import loading.LoadData;

import logging.Logger;

import media.ExportItem;
import media.ExportPathHandler;
import media.ExportSession;
import media.Exporter;
import media.ExporterState;
import media.ItemOverride;
import media.OverrideTable;

import mediasource.MediaPeriodKey;
import mediasource.MediaSourceListener;

import observers.ObserverBinding;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

import pdfviewer.DocumentEntry;
import pdfviewer.PdfDocumentPlugin;

import platform.BinaryMessengerHandle;
import platform.DefaultMessageCodec;
import platform.MethodCallArgs;

import playback.PlayerEngine;
import playback.PlayerListenerImpl;

import player.PlayerHandle;
import player.TimelinePeriod;

import quirks.DeviceQuirks;

import recorder.EncoderSession;
import recorder.ObserverNotifyTask;
import recorder.SessionFutureResolver;
import recorder.SessionState;
import recorder.SurfaceRequestHandler;
import recorder.SurfaceUpdateListener;
import recorder.VideoRecorder;
import recorder.VideoSpecInfo;

import results.ConfigureResultCallback;

import sessions.SessionCallback;

import specs.EncoderInfoFinder;
import specs.InputState;

import startup.EmojiFontLoaderTask;
import startup.EntryDispatcher;

import streams.StreamCallback;

import surface.SurfaceRequestHandle;
import surface.ThreadChecks;

import tracking.AnalyticsCollector;

import util.PendingFuture;

/**
 * Runnable that carries up to three captured values and runs the task body
 * selected by {@link #kind}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the body in run(). 0 to 28 each have their own case, and every other value,
     * negatives included, falls to the default screen-flash body.
     */
    public final int kind;

    /**
     * First captured value, usually the object the body acts on. Its expected type depends
     * entirely on kind, and a mismatch only shows up as a ClassCastException when run() executes.
     */
    public final Object receiver;

    /**
     * Second captured value. Each case reads it as its own argument: a message, a request, a
     * runnable or a future.
     */
    public final Object payload;

    /**
     * Third captured value, often the completion sink (TaskCompletionSource, ChannelResult,
     * Completer) or an alternative runnable.
     */
    public final Object extra;

    /**
     * The int parameter is ignored: this constructor always produces kind 18, so run() builds an
     * EncodeError from message and error and delivers it to callback.
     */
    public TaskRunner(EncoderCallback callback, int unusedKind, String message, Throwable error) {
        this.kind = 18;
        this.receiver = callback;
        this.payload = message;
        this.extra = error;
    }

    @Override
    public void run() {
        // Each case returns directly, so no body falls through into the next one.
        switch (kind) {
            case 0:
                {
                    // Logs the finished listener, then drops the future in extra from the
                    // monitor's listener collection so it is not tracked after completion.
                    RequestMonitor monitor = (RequestMonitor) this.receiver;
                    Log.d("RequestMonitor", "RequestListener " + (RequestListener) this.payload + " done " + monitor);
                    monitor.listeners.remove((ResultFuture) this.extra);
                    return;
                }
            case 1:
                {
                    AnalyticsPlugin plugin = (AnalyticsPlugin) this.receiver;
                    String str = (String) this.payload;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                    // Any exception, including the uninitialized-analytics one, is routed to the
                    // completion source, so the caller's Task fails instead of the executor thread
                    // throwing.
                    try {
                        FirebaseAnalytics firebaseAnalytics = plugin.analytics;
                        // The analytics field must have been set before this task runs; otherwise
                        // the uninitialized check throws.
                        if (firebaseAnalytics == null) {
                            NullChecks.throwUninitialized("analytics");
                            throw null;
                        }
                        firebaseAnalytics.a.zzo(str);
                        taskCompletionSource.setResult(null);
                    }
                    catch (Exception error) {
                        taskCompletionSource.setException(error);
                    }
                    return;
                }
            case 2:
                {
                    AppInstance app = (AppInstance) this.payload;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                    HashMap appCache = FirebaseCorePlugin.appCache;
                    // Builds the initialize-app reply. Every failure, whether a deleted app, a
                    // failed constants task or a null required field, ends in setException on the
                    // completion source.
                    try {
                        // checkNotDeleted is called before reading the name and again before
                        // reading the options, so a deleted app fails the task instead of
                        // returning stale fields.
                        app.checkNotDeleted();
                        String name = app.name;
                        app.checkNotDeleted();
                        OptionsMessage options = FirebaseCorePlugin.toOptionsMessage(app.options);
                        Boolean dataCollectionEnabled = app.isDataCollectionEnabled();
                        // Tasks.await blocks this thread until the plugin-constants task
                        // completes. A failure of that task comes out here as an exception and
                        // fails the reply.
                        Map map = Tasks.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app));
                        InitializeAppResponse response = new InitializeAppResponse();
                        // The reply's name and pluginConstants are required. A null for either
                        // becomes an IllegalStateException that the catch turns into a failed
                        // Task.
                        if (name == null) {
                            throw new IllegalStateException("Nonnull field \"name\" is null.");
                        }
                        response.name = name;
                        response.options = options;
                        response.dataCollectionEnabled = dataCollectionEnabled;
                        if (map == null) {
                            throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                        }
                        response.pluginConstants = map;
                        taskCompletionSource.setResult(response);
                    }
                    catch (Exception error) {
                        taskCompletionSource.setException(error);
                    }
                    return;
                }
            case 3:
                {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                    AppInstance app = (AppInstance) this.extra;
                    CrashlyticsPlugin plugin = (CrashlyticsPlugin) this.receiver;
                    try {
                        // Starts empty, so apps other than the default one receive an empty map.
                        AbstractMap map = new CompactMap(0);
                        app.checkNotDeleted();
                        // Only the app named "[DEFAULT]" gets the isCrashlyticsCollectionEnabled
                        // entry, and the flag is looked up on AppInstance.getDefault() rather than
                        // on the passed app.
                        if (app.name.equals("[DEFAULT]")) {
                            map.put("isCrashlyticsCollectionEnabled", CrashlyticsPlugin.isCollectionEnabled(plugin, AppInstance.getDefault()));
                        }
                        taskCompletionSource.setResult(map);
                    }
                    catch (Exception error) {
                        taskCompletionSource.setException(error);
                    }
                    return;
                }
            case 4:
                {
                    EmojiFontLoaderTask loaderTask = (EmojiFontLoaderTask) this.receiver;
                    MetadataCallback callback = (MetadataCallback) this.payload;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                    try {
                        // Resolves the emoji font configuration from the loader's context. A null
                        // result is turned into a RuntimeException so that it reaches the same
                        // failure path as any other error.
                        FontConfig fontConfig = FontConfigFactory.create(loaderTask.context);
                        if (fontConfig == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.metadataLoader;
                        // The pool is installed on the metadata loader under its lock before
                        // load() is called, so the load sees the executor it should use.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        fontConfig.metadataLoader.load(new LoadCallbackWrapper(callback, threadPoolExecutor));
                    }
                    catch (Throwable error) {
                        callback.onFailed(error);
                        threadPoolExecutor.shutdown();
                    }
                    return;
                }
            case 5:
                // Reads the controller's closed flag when the task runs, not when it is posted. A
                // closed controller runs payload, an open one runs extra. Case 7 does the same for
                // a DeviceController.
                if (((CameraController) receiver).closed) {
                    ((Runnable) this.payload).run();
                } else {
                    ((Runnable) this.extra).run();
                }
                return;
            // Forwards a callback holder and a map entry to the dispatcher unchanged.
            case 6:
                ((EntryDispatcher) receiver).dispatch((CaptureCallbackHolder) this.payload, (Map.Entry) this.extra);
                return;
            case 7:
                if (((DeviceController) receiver).closed) {
                    ((Runnable) this.payload).run();
                } else {
                    ((Runnable) this.extra).run();
                }
                return;
            case 8:
                {
                    Activity activity = (FragmentActivity) receiver;
                    ChannelResult result = (ChannelResult) this.payload;
                    KioskPlugin kioskPlugin = (KioskPlugin) this.extra;
                    // A successful startLockTask answers true before the kiosk handler is
                    // notified. An IllegalArgumentException from startLockTask answers false and
                    // skips the handler.
                    try {
                        activity.startLockTask();
                        result.success(Boolean.TRUE);
                        // The handler field must be initialized. If it is null, the uninitialized
                        // check throws after the reply has already been sent.
                        KioskModeHandler handler = kioskPlugin.kioskModeHandler;
                        if (handler == null) {
                            NullChecks.throwUninitialized("kioskModeHandler");
                            throw null;
                        }
                        handler.onLockTaskStarted();
                    }
                    catch (IllegalArgumentException unused) {
                        result.success(Boolean.FALSE);
                    }
                    return;
                }
            case 9:
                {
                    VideoRecorder recorder = (VideoRecorder) receiver;
                    SurfaceRequestHandle previousRequest = recorder.latestSurfaceRequest;
                    // An earlier request that was never serviced is explicitly declined, so its
                    // requester is not left waiting once a newer request replaces it.
                    if (previousRequest != null && !previousRequest.isServiced()) {
                        recorder.latestSurfaceRequest.willNotProvideSurface();
                    }
                    // The new request and its timebase are stored on the recorder before
                    // configureSurface runs, so the recorder's fields already describe the request
                    // being configured.
                    recorder.configureSurface(recorder.latestSurfaceRequest = (SurfaceRequestHandle) this.payload,
                            recorder.sourceTimebase = (Timebase) this.extra, true);
                    return;
                }
            case 10:
                {
                    SurfaceRequestHandler handler = (SurfaceRequestHandler) receiver;
                    SurfaceRequestHandle surfaceRequest = (SurfaceRequestHandle) this.payload;
                    // A request that is already serviced skips all configuration and only reaches
                    // the warning below.
                    boolean serviced = surfaceRequest.isServiced();
                    VideoRecorder surfaceProcessorNode = handler.recorder;
                    if (!serviced) {
                        EncoderSession currentSession = surfaceProcessorNode.encoderSession;
                        boolean sameRequest;
                        // The current session counts as already holding this request only in
                        // states with ordinal 1 or 3, and only if its surfaceRequest is the same
                        // object. Ordinals 0, 2 and 4 never match, and any other state throws.
                        switch (currentSession.state.ordinal()) {
                            case 0:
                            case 2:
                            case 4:
                                sameRequest = false;
                                break;
                            case 1:
                            case 3:
                                sameRequest = currentSession.surfaceRequest == surfaceRequest;
                                break;
                            default:
                                throw new IllegalStateException("State " + currentSession.state + " is not handled");
                        }
                        // A match means the running session already uses this surface, so the
                        // request is logged and ignored rather than opening a second session for
                        // it.
                        if (!sameRequest) {
                            DefaultHandler encoderFactory = surfaceProcessorNode.encoderFactory;
                            Executor executor = surfaceProcessorNode.executor;
                            SequentialExecutor sequentialExecutor = surfaceProcessorNode.sequentialExecutor;
                            // A fresh session is built with the recorder's encoder factory and
                            // both executors. The resolved spec and encoder info are passed into
                            // its configuration.
                            EncoderSession session = new EncoderSession(encoderFactory, sequentialExecutor, executor);
                            VideoSpecInfo specInfo = (VideoSpecInfo) VideoRecorder.resolveSpec(surfaceProcessorNode.mediaSpec);
                            EncoderInfoFinder encoderInfo = surfaceProcessorNode.encoderInfo;
                            PendingFuture resultFuture;
                            // configure is only valid from the state with ordinal 0. Any other
                            // state yields an already-failed future in place of a configuration.
                            if (session.state.ordinal() != 0) {
                                IllegalStateException illegalState = new IllegalStateException(
                                        "configure() shouldn't be called in " + session.state);
                                resultFuture = new FailedFuture(illegalState, 1);
                            } else {
                                // State and request are set before the futures are created, so the
                                // resolvers see an INITIALIZING session that already holds its
                                // surface request.
                                session.state = SessionState.INITIALIZING;
                                session.surfaceRequest = surfaceRequest;
                                Logger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                                // The released and ready-to-release futures both come from
                                // SessionFutureResolver, with selector 0 and 1 respectively.
                                session.releasedFuture = FutureAdapter.getFuture(new SessionFutureResolver(session, 0));
                                session.readyToReleaseFuture = FutureAdapter.getFuture(new SessionFutureResolver(session, 1));
                                Timebase outConfig = (Timebase) this.extra;
                                ResultFuture configureFuture = FutureAdapter.getFuture(
                                        new ConfigureResolver(session, surfaceRequest, outConfig, encoderInfo, specInfo));
                                // The session's own callback is attached on the session executor.
                                // The caller receives a non-cancellable view, so cancelling its
                                // future does not cancel the configuration.
                                FutureUtils.addCallback(configureFuture, new SessionCallback(session, 16), session.executor);
                                resultFuture = FutureUtils.nonCancellable(configureFuture);
                            }
                            // The new session replaces the recorder's current one whether
                            // configuration succeeded or failed, and the result callback then runs
                            // on the sequential executor.
                            surfaceProcessorNode.encoderSession = session;
                            FutureUtils.addCallback(resultFuture, new ConfigureResultCallback(22, handler, session, false),
                                    sequentialExecutor);
                            return;
                        }
                    }
                    // Reached when the request was already serviced or the current session already
                    // holds it.
                    Logger.warn("Recorder",
                            "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.isServiced()
                            + " VideoEncoderSession: " + surfaceProcessorNode.encoderSession
                            + " has been configured with a persistent in-progress recording.");
                    return;
                }
            case 11:
                {
                    // Cancellation must run on the main thread, and checkState enforces this
                    // before anything is changed.
                    StateChecks.checkState("Surface update cancellation should only occur on main thread.",
                            ThreadChecks.isMainThread());
                    ((AtomicBoolean) receiver).set(true);
                    // The cancellation flag is set first, then the same listener is removed from
                    // both of the session config's listener collections.
                    SurfaceUpdateListener listener = (SurfaceUpdateListener) this.extra;
                    SessionConfig config = (ValidSessionConfig) this.payload;
                    ((ArrayList) config.b.f).remove(listener);
                    config.e.remove(listener);
                    return;
                }
            case 12:
                {
                    AudioCapture audioCapture = (AudioCapture) receiver;
                    // Callback and executor can only be registered while the capture is in the
                    // state with ordinal 0. States 1 and 2 raise an AssertionError, and any other
                    // state leaves both fields untouched without an error.
                    int ordinal = audioCapture.state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                        }
                    } else {
                        audioCapture.callbackExecutor = (SequentialExecutor) this.payload;
                        audioCapture.callback = (AudioSourceCallback) this.extra;
                    }
                    return;
                }
            case 13:
                {
                    RecordingStream stream = ((AudioStreamOwner) receiver).stream;
                    StreamCallback callback = (StreamCallback) this.payload;
                    SequentialExecutor executor = (SequentialExecutor) this.extra;
                    // Setting a callback is refused on a started stream and on a released one.
                    // Both checks run before any field changes.
                    StateChecks.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
                    stream.checkNotReleased();
                    stream.callback = callback;
                    stream.callbackExecutor = executor;
                    // From API 29 the recording callback is bound to the executor. An existing
                    // registration is removed first and the same object is registered again, so it
                    // now fires on the new executor.
                    if (Build.VERSION.SDK_INT >= 29) {
                        RecordingCallback recordingCallback = stream.recordingCallback;
                        if (recordingCallback != null) {
                            AudioRecordCompat.unregisterCallback(stream.audioRecord, recordingCallback);
                        }
                        if (stream.recordingCallback == null) {
                            stream.recordingCallback = new RecordingCallback(stream);
                        }
                        AudioRecordCompat.registerCallback(stream.audioRecord, executor, stream.recordingCallback);
                    }
                    return;
                }
            case 14:
                {
                    ChannelResult result = (ChannelResult) this.extra;
                    PdfDocumentPlugin plugin = (PdfDocumentPlugin) this.receiver;
                    MethodCallArgs call = (MethodCallArgs) this.payload;
                    byte[] documentBytes = (byte[]) call.argument("documentBytes");
                    String documentId = (String) call.argument("documentID");
                    String password = (String) call.argument("password");
                    try {
                        // The document bytes are copied to a temporary file in the cache
                        // directory, because PdfRenderer reads from a file descriptor rather than
                        // from memory.
                        File file = File.createTempFile(".syncfusion", ".pdf", plugin.context.getCacheDir());
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            stream.write(documentBytes);
                        }
                        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                        PdfRenderer renderer;
                        try {
                            // Password-protected opening is used only on API 35 and above with a
                            // non-null password. Otherwise the password is ignored and a plain
                            // renderer is tried.
                            if (Build.VERSION.SDK_INT >= 35 && password != null) {
                                renderer = PdfDocumentPlugin.openProtected(descriptor, password);
                            } else {
                                renderer = new PdfRenderer(descriptor);
                            }
                        } catch (Exception error) {
                            // A document that can't be opened leaves no descriptor or copy behind.
                            descriptor.close();
                            file.delete();
                            throw error;
                        }
                        DocumentEntry entry = new DocumentEntry();
                        entry.renderer = renderer;
                        entry.descriptor = descriptor;
                        // A second open with the same documentID replaces the stored entry and
                        // closes the one it replaces.
                        DocumentEntry previous = plugin.documents.put(documentId, entry);
                        if (previous != null) {
                            previous.renderer.close();
                            previous.descriptor.close();
                        }
                        // The file is deleted after the page count is read. The open read-only
                        // descriptor kept in the entry still gives the renderer access to the
                        // data.
                        int pageCount = renderer.getPageCount();
                        file.delete();
                        // The page count is sent back as a string, for example "12" for a
                        // twelve-page file.
                        result.success(String.valueOf(pageCount));
                    }
                    catch (SecurityException error) {
                        result.error("PASSWORD_ERROR", "Incorrect password or document is encrypted", null);
                    }
                    catch (Exception error) {
                        result.error("PDF_RENDERER_ERROR", error.getMessage(), null);
                    }
                    return;
                }
            case 15:
                {
                    // Swaps observers on the binding's LiveData. A non-null previous observer goes
                    // through the first call before the new observer from extra is passed to the
                    // second.
                    LiveData liveData = (MutableLiveData) ((ObserverBinding) receiver).liveData;
                    Observer previous = (Observer) this.payload;
                    if (previous != null) {
                        liveData.i(previous);
                    }
                    liveData.f((Observer) this.extra);
                    return;
                }
            case 16:
                {
                    ViewGroup viewGroup = (ViewGroup) receiver;
                    androidx.fragment.app.SpecialEffect effect = (androidx.fragment.app.SpecialEffect) this.extra;
                    // The view's pending transition is ended on the container before the effect is
                    // passed on, so the view is detached before the following step runs.
                    viewGroup.endViewTransition((View) this.payload);
                    effect.c.a.c(effect);
                    return;
                }
            case 17:
                {
                    androidx.fragment.app.TransitionEffect effect = (androidx.fragment.app.TransitionEffect) this.extra;
                    Fragment fragment = ((FragmentStateManager) receiver).c;
                    Fragment fragment2 = ((FragmentStateManager) this.payload).c;
                    FragmentTransitionImpl transitionImpl = FragmentTransition.a;
                    // The effect's flag picks whose enter-transition callback is read: the
                    // fragment from payload when it is set, the receiver's fragment otherwise. The
                    // returned value is not kept.
                    if (effect.o) {
                        fragment2.getEnterTransitionCallback();
                    } else {
                        fragment.getEnterTransitionCallback();
                    }
                    return;
                }
            case 18:
                {
                    String message = (String) this.payload;
                    Throwable error = (Throwable) this.extra;
                    // Wraps the message and cause in one EncodeError and delivers it to the
                    // callback in receiver.
                    EncodeError encodeError = new EncodeError(message, error);
                    ((EncoderCallback) receiver).onEncodeError(encodeError);
                    return;
                }
            case 19:
                {
                    MediaEncoder encoder = (MediaEncoder) receiver;
                    ArrayList arrayList = (ArrayList) this.payload;
                    Runnable flushAndPause = (Runnable) this.extra;
                    // In ERROR state the codec is neither flushed nor stopped, but the runnable
                    // and the state transitions below still run.
                    if (encoder.state != EncoderState.ERROR) {
                        if (!arrayList.isEmpty()) {
                            Logger.debug(encoder.tag, "encoded data and input buffers are returned");
                        }
                        // A surface-input encoder is flushed instead of stopped, unless
                        // stopWithoutFlush is set or the device has the media-server crash quirk.
                        // codecFlushed records which path was taken.
                        if (encoder.input instanceof SurfaceEncoderInput && !encoder.stopWithoutFlush
                                && DeviceQuirks.instance.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                            encoder.codec.flush();
                            encoder.codecFlushed = true;
                        } else {
                            encoder.codec.stop();
                        }
                    }
                    // This runs before the encoder state is read, so any state change it makes
                    // decides what follows.
                    flushAndPause.run();
                    EncoderState state = encoder.state;
                    // A pending release releases the encoder. Otherwise the codec is reset only if
                    // it was not flushed, the state returns to CONFIGURED, and a pending start
                    // restarts it. For example, PENDING_START_PAUSED with a flushed surface input
                    // skips the reset, then starts and immediately pauses.
                    if (state == EncoderState.PENDING_RELEASE) {
                        encoder.release();
                    } else {
                        if (!encoder.codecFlushed) {
                            encoder.reset();
                        }
                        encoder.setState(EncoderState.CONFIGURED);
                        if (state == EncoderState.PENDING_START || state == EncoderState.PENDING_START_PAUSED) {
                            encoder.start();
                            if (state == EncoderState.PENDING_START_PAUSED) {
                                encoder.pause();
                            }
                        }
                    }
                    return;
                }
            case 20:
                {
                    InputObserverRegistry registry = (InputObserverRegistry) receiver;
                    Map observers = registry.observers;
                    ValueObserver context = (ValueObserver) this.payload;
                    // Both the observer and its executor must be non-null. put replaces the
                    // executor when the same observer registers again.
                    Objects.requireNonNull(context);
                    Executor executor = (Executor) this.extra;
                    Objects.requireNonNull(executor);
                    observers.put(context, executor);
                    InputState latestState = registry.latestState;
                    // The new observer is sent the latest input state right away on its own
                    // executor, so it does not wait for the next change to learn the current
                    // value.
                    executor.execute(new ObserverNotifyTask(16, context, latestState));
                    return;
                }
            case 21:
                {
                    Executor executor = (Executor) this.payload;
                    EncoderCallback listener = (EncoderCallback) this.extra;
                    MediaEncoder encoder = ((EncoderInputOwner) receiver).encoder;
                    // In ERROR state nothing is posted. A rejecting executor is logged rather than
                    // allowed to throw out of run().
                    if (encoder.state != EncoderState.ERROR) {
                        try {
                            Objects.requireNonNull(listener);
                            executor.execute(new CallbackTask(listener, 0));
                        } catch (RejectedExecutionException error) {
                            Logger.error(encoder.tag, "Unable to post to the supplied executor.", error);
                        }
                    }
                    return;
                }
            case 22:
                {
                    PlayerListenerImpl listener = (PlayerListenerImpl) receiver;
                    // The built period queue is copied into the tracker. A non-empty queue makes
                    // its first element the playing period and extra the reading period, which
                    // must be non-null.
                    FixedArrayList queue = ((FixedListBuilder) this.payload).build();
                    AnalyticsCollector collector = listener.analyticsCollector;
                    PlayerHandle player = collector.player;
                    Objects.requireNonNull(player);
                    PeriodQueueTracker tracker = collector.queueTracker;
                    tracker.queue = FixedList.copyOf(queue);
                    // For an empty queue the playing and reading periods keep their previous
                    // values.
                    if (!queue.isEmpty()) {
                        tracker.playingPeriod = (MediaPeriodKey) queue.get(0);
                        MediaPeriodKey readingPeriod = (MediaPeriodKey) this.extra;
                        Objects.requireNonNull(readingPeriod);
                        tracker.readingPeriod = readingPeriod;
                    }
                    // The current period is computed only when none is set yet. It uses the queue,
                    // the playing period and the stored timeline period.
                    if ((MediaPeriodKey) tracker.currentPeriod == null) {
                        tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (FixedList) tracker.queue,
                                (MediaPeriodKey) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                    }
                    // Timelines are refreshed from the player's current timeline every time, after
                    // the queue fields have been updated.
                    tracker.updateTimelines(((PlayerEngine) player).getCurrentTimeline());
                    return;
                }
            case 23:
                {
                    Intent intent = (Intent) this.payload;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                    EnhancedIntentService service = (EnhancedIntentService) receiver;
                    try {
                        service.handleIntent(intent);
                    } finally {
                        taskCompletionSource.setResult(null);
                    }
                    return;
                }
            case 24:
                {
                    ChainedFuture providerFuture = (ChainedFuture) this.payload;
                    PigeonResult result = (PigeonResult) this.extra;
                    com.google.firebase.messaging.u_2 host = (com.google.firebase.messaging.u_2) receiver;
                    a0_2 instanceManager = (a0_2) host.u;
                    try {
                        // get() blocks until the provider future resolves. A failure there, or in
                        // the calls that follow, is reported through result.error.
                        CameraProviderHandle provider = (CameraProviderHandle) providerFuture.get();
                        BinaryMessengerHandle messenger = (BinaryMessengerHandle) host.t;
                        // The provider is sent over the create channel, as a one-element list
                        // holding its identifier, only when the first instance-manager check
                        // returns false. In both branches the last instance-manager call's value
                        // answers result.
                        if (!instanceManager.d(provider)) {
                            DefaultHandler reply = new DefaultHandler();
                            Long identifier = instanceManager.b(provider);
                            com.google.firebase.messaging.u_2 channel = new com.google.firebase.messaging.u_2(messenger,
                                    "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", new DefaultMessageCodec(), null);
                            List list = Collections.singletonList(identifier);
                            channel.z(new ArrayList<>(list), new io.flutter.plugins.camerax.ReplyForwarder(12, reply));
                        }
                        result.success(instanceManager.e(provider));
                    }
                    catch (Exception error) {
                        result.error(error);
                    }
                    return;
                }
            case 25:
                {
                    io.flutter.plugins.camerax.d_2 holder = ((ExportPathHandler) receiver).holder;
                    String outputFile = (String) this.payload;
                    ExportSession session = (ExportSession) holder.t;
                    // The output path is stored on the session before any override is applied.
                    session.outputPath = outputFile;
                    ExportItem item = (ExportItem) this.extra;
                    ItemOverride itemOverride = item.override();
                    Exporter exporter = session.exporter;
                    // A non-null override is stored under the item's index, replacing any earlier
                    // override for that index, and pendingChanges is set. refresh runs whether or
                    // not an override was present.
                    if (itemOverride != null) {
                        ExporterState exporterState = exporter.state;
                        int index = item.index();
                        OverrideTable overrides = exporterState.overrides;
                        Integer key = index;
                        overrides.entries.put(key, itemOverride);
                        exporter.pendingChanges = true;
                    }
                    exporter.refresh();
                    return;
                }
            case 26:
                {
                    KeyResponder responder = (KeyResponder) receiver;
                    KeyPressState state = (KeyPressState) this.payload;
                    // Sends a key event built from the stored physical and logical keys, timed
                    // with the original KeyEvent's event time and passing false as the first
                    // argument.
                    responder.sendKeyEvent(false, state.physicalKey, state.logicalKey, ((KeyEvent) this.extra).getEventTime());
                    return;
                }
            case 27:
                {
                    InputStream inputStream = (InputStream) this.payload;
                    Metadata metadata = (Metadata) this.extra;
                    // Hands the stream and metadata to the parser's static helper, with the parser
                    // in receiver as its first argument.
                    ExternalParser.c((ExternalParser) receiver, inputStream, metadata);
                    return;
                }
            case 28:
                {
                    EventDispatchInfo info = (EventDispatchInfo) receiver;
                    // Forwards a load event to the listener, tagged with the window index and
                    // period id captured in the dispatch info.
                    int windowIndex = info.windowIndex;
                    Object listener = this.payload;
                    LoadData loadData = (LoadData) this.extra;
                    ((MediaSourceListener) listener).dispatchLoadEvent(windowIndex, info.periodId, loadData);
                    return;
                }
            default:
                {
                    ScreenFlashTask task = (ScreenFlashTask) receiver;
                    Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                    long currentTimeMillis = System.currentTimeMillis();
                    // The flash UI gets an expiry 3 seconds after the current wall-clock time. For
                    // example, a time of 10,000 ms gives 13,000 ms.
                    long expirationTimeMillis = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis;
                    // The listener is read from the AtomicReference when the task runs, so it
                    // reflects the latest value set before this point.
                    ScreenFlashListener flashListener = (ScreenFlashListener) ((AtomicReference) this.payload).get();
                    // The completer is set to null only after apply returns, which signals that
                    // the pre-capture step has run.
                    task.screenFlash.apply(expirationTimeMillis, flashListener);
                    ((Completer) this.extra).set(null);
                    return;
                }
        }
    }

    /**
     * General constructor. It stores kind and the three slots exactly as given, and the caller
     * must pass values whose types match what that kind's case casts to.
     */
    public TaskRunner(Object p0, Object p1, Object p2, int kind) {
        this.kind = kind;
        this.receiver = p0;
        this.payload = p1;
        this.extra = p2;
    }
}
