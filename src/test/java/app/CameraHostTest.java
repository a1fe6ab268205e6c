/*
 * Robolectric tests for the camera plugin handler. The first checks how encoder profiles come back
 * for qualities 4 to 6 when the stretched-resolution quirk is listed, and that unavailable
 * qualities are cached. The second records the create messages sent over a binary messenger when
 * camera state, zoom and exposure objects are first reported. The last two build recorders and
 * image analysis use cases and check which inputs must throw without registering anything.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.ImmutableEncoderProfilesProxy;
import androidx.camera.core.impl.VideoProfileProxy;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.lifecycle.LiveData;
import app.bridge.PluginHandler;
import io.flutter.plugins.camerax.LiveDataSupportedType;
import io.flutter.plugins.camerax.LiveDataSupportedTypeData;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraHostTest {
    /**
     * Uses one source profile and a provider that counts its availability checks. Qualities 4, 5
     * and 6 must come back with new numbers, and other available qualities must come back as the
     * same instance.
     */
    @Test
    public void quirkSizesOnlyForQualities4To6AndNullCached() {
        // One video profile with 1920 and 1080 as its size values, 8000 and video/avc; the later
        // assertions check which lookups return this exact instance.
        EncoderProfilesProxy profiles = new ImmutableEncoderProfilesProxy(1, 2, List.of(), List.of(new VideoProfileProxy(2, "video/avc", 8000, 30, 1920, 1080, 1, 0, 8, 420)));
        // Counts provider k calls, so the test can show that a second query for quality 8 never
        // reaches the provider.
        int[] calls = {0};
        EncoderProfilesProvider provider = new EncoderProfilesProvider() {
            // Only quality 8 is reported unavailable; every other quality maps to the same
            // profiles object.
            public boolean k(int q) { calls[0]++; return q != 8; }
            public EncoderProfilesProxy v(int q) { return profiles; }
        };
        V5.Quirks quirks = new V5.Quirks(List.of(new StretchedVideoResolutionQuirk()));
        PluginHandler h = new PluginHandler(provider, quirks, new HashMap<>());
        // Each row holds a quality followed by the values expected in p.e and p.f. For example,
        // quality 6 expects 1440 and 1080 from the 1920 by 1080 source, while p.c and p.b must
        // keep 8000 and video/avc.
        for (int[] s : new int[][] {{4, 640, 480}, {5, 960, 720}, {6, 1440, 1080}}) {
            VideoProfileProxy p = (VideoProfileProxy) h.v(s[0]).d().get(0);
            assertEquals(s[1], p.e);
            assertEquals(s[2], p.f);
            assertEquals(8000, p.c);
            assertEquals("video/avc", p.b);
        }
        // Qualities 3 and 7 lie outside 4 to 6, so the provider's object must come back as the
        // same instance, unchanged.
        assertSame(profiles, h.v(3));
        assertSame(profiles, h.v(7));
        assertNull(h.v(8));
        // Snapshot of the provider's call count after the first null for quality 8. The repeated
        // lookup must leave it unchanged, which shows that the null result is cached.
        int seen = calls[0];
        assertNull(h.v(8));
        assertEquals(seen, calls[0]);
        // h.k must agree with the lookups: false for the unavailable 8, true for 4.
        assertFalse(h.k(8));
        assertTrue(h.k(4));
        // Profiles with no video entries at all: quality 5 then yields null and false, while
        // quality 3 still passes through as the same empty instance.
        EncoderProfilesProxy empty = new ImmutableEncoderProfilesProxy(1, 2, List.of(), List.of());
        EncoderProfilesProvider none = new EncoderProfilesProvider() {
            public boolean k(int q) { return true; }
            public EncoderProfilesProxy v(int q) { return empty; }
        };
        PluginHandler e = new PluginHandler(none, quirks, new HashMap<>());
        assertNull(e.v(5));
        assertFalse(e.k(5));
        assertSame(empty, e.v(3));
        // With an empty quirk list, quality 4 returns the provider's profiles unchanged.
        assertSame(profiles, new PluginHandler(provider, new V5.Quirks(List.of()), new HashMap<>()).v(4));
    }

    /**
     * Checks that each object is announced to the Dart side only once, however often its id is
     * read back.
     */
    @Test
    public void createMessagesSentOnceAndIdsReturned() {
        // All five state names must map to the type of the same name through toCameraStateType.
        String[] types = {"CLOSED", "CLOSING", "OPEN", "OPENING", "PENDING_OPEN"};
        for (String t : types) {
            assertEquals(t, PluginHandler.toCameraStateType(E.CameraStateType.valueOf(t)).name());
        }
        List<String> sent = new ArrayList<>();
        // Records only the last two dot-separated parts of each channel. The search for a dot
        // starts eight characters from the end, which skips the dot before create, so a channel
        // ending in CameraStateFlutterApi.create is recorded as exactly that.
        y6.BinaryMessenger messenger = (channel, message, reply) -> sent.add(channel.substring(channel.lastIndexOf('.', channel.length() - 8) + 1));
        io.flutter.plugins.camerax.a0_2 im = new io.flutter.plugins.camerax.a0_2();
        PluginHandler api = new PluginHandler(messenger, im, 22);
        LiveData stateData = new LiveData();
        long stateDataId = im.b(stateData);
        LiveDataSupportedTypeData type = new LiveDataSupportedTypeData();
        type.a = LiveDataSupportedType.CAMERA_STATE;
        // Before any value is posted, reading the camera-state LiveData yields no id and sends
        // nothing.
        assertNull(api.getLiveDataValue(stateDataId, type));
        // Posting an OPEN state with error 3 makes the next read send two create messages, the
        // error's first and the state's second.
        stateData.j(new E.CameraState(E.CameraStateType.OPEN, new E.StateError(3)));
        Long stateId = api.getLiveDataValue(stateDataId, type);
        assertNotNull(stateId);
        // A repeated read returns the same id and adds no message, as the full list checked later
        // confirms.
        assertEquals(stateId, api.getLiveDataValue(stateDataId, type));

        LiveData zoom = new LiveData();
        // A zoom state posted before the read leads to a single ZoomStateFlutterApi.create across
        // two reads.
        zoom.j(new E.ZoomState(1f, 4f));
        type.a = LiveDataSupportedType.ZOOM_STATE;
        long zoomDataId = im.b(zoom);
        Long zoomId = api.getLiveDataValue(zoomDataId, type);
        assertEquals(zoomId, api.getLiveDataValue(zoomDataId, type));

        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Exposure compensation range -2 to 2 with a step of 1/3 is enough to build the exposure
        // state.
        shadowOf(cc).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-2, 2));
        shadowOf(cc).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 3));
        I5.ExposureState exposure = new I5.ExposureState(new y.CameraCharacteristicsCompat(cc));
        CameraInfoInternal info = new CameraInfoInternal() {
            public I5.ExposureState g() { return exposure; }
            public LiveData p() { return zoom; }
        };
        long infoId = im.b(info);
        assertEquals(zoomDataId, (long) api.getZoomState(infoId));
        assertEquals(zoomDataId, (long) api.getZoomState(infoId));
        // Two reads must give the same exposure id, and im.f of that id must be the exposure
        // instance itself, so it was registered and not copied.
        Long exposureId = api.getExposureState(infoId);
        assertEquals(exposureId, api.getExposureState(infoId));
        assertSame(exposure, im.f(exposureId));
        // getZoomState: the LiveData was registered by the test, so no LiveData create is sent.
        assertEquals(List.of("CameraStateErrorFlutterApi.create", "CameraStateFlutterApi.create",
                "ZoomStateFlutterApi.create", "ExposureStateFlutterApi.create"), sent);
        // A LiveData the test never registered: two zoom reads return one id and add exactly one
        // LiveDataFlutterApi.create, the fifth and last message.
        LiveData other = new LiveData();
        CameraInfoInternal info2 = new CameraInfoInternal() {
            public I5.ExposureState g() { return exposure; }
            public LiveData p() { return other; }
        };
        long info2Id = im.b(info2);
        Long otherId = api.getZoomState(info2Id);
        assertEquals(otherId, api.getZoomState(info2Id));
        assertEquals("LiveDataFlutterApi.create", sent.get(4));
        assertEquals(5, sent.size());
    }

    /**
     * Recorder and pending-recording creation: a valid recorder keeps its inputs in its video
     * spec, a zero bit rate throws, and audio depends on the granted permission.
     */
    @Test
    public void recorderOptionsBuildZeroBitRateRefusedAudioOnlyWithPermission() {
        io.flutter.plugins.camerax.a0_2 im = new io.flutter.plugins.camerax.a0_2();
        PluginHandler h = new PluginHandler(im, RuntimeEnvironment.getApplication(), null);
        U.QualitySelector selector = new U.QualitySelector();
        im.a(9L, selector);
        // The 1 ends up in spec.d, the bit rate 5000000 becomes the single-point range in spec.c,
        // and the selector registered under id 9 becomes spec.a.
        h.createRecorder(10L, 1L, 5000000L, 9L);
        U.VideoSpec spec = ((U.MediaSpec) U.Recorder.l(((U.Recorder) im.f(10)).C)).a;
        assertEquals(1, spec.d);
        assertEquals(new Range<>(5000000, 5000000), spec.c);
        assertSame(selector, spec.a);
        // A bit rate of 0 with null options must throw IllegalArgumentException and leave id 11
        // unregistered.
        assertThrows(IllegalArgumentException.class, () -> h.createRecorder(11L, null, 0L, null));
        assertNull(im.f(11));
        android.app.Application app = RuntimeEnvironment.getApplication();
        PluginHandler rec = new PluginHandler(im, app, new io.flutter.plugins.camerax.b_2((c, m, r) -> {}, im));
        // Without RECORD_AUDIO granted, the pending recording's f flag is false.
        assertFalse(((U.PendingRecording) im.f(rec.prepareRecording("/tmp/a.mp4", 10L))).f);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // Once the permission is granted, the next recording from the same recorder has f set to
        // true.
        assertTrue(((U.PendingRecording) im.f(rec.prepareRecording("/tmp/b.mp4", 10L))).f);
    }

    /**
     * Image analysis creation with and without options, then setting and clearing an analyzer,
     * which changes the use case state and im.j.
     */
    @Test
    public void imageAnalysisCreatedAnalyzerSetAndCleared() {
        io.flutter.plugins.camerax.a0_2 im = new io.flutter.plugins.camerax.a0_2();
        android.app.Application app = RuntimeEnvironment.getApplication();
        PluginHandler h = new PluginHandler(im, app, new c8.d_2());
        R.ResolutionSelector selector = new R.ResolutionSelector();
        im.a(2L, selector);
        h.createImageAnalysis(1L, 1L, 2L);
        // Passing 7 with no selector must throw and leave id 3 unregistered.
        assertThrows(IllegalArgumentException.class, () -> h.createImageAnalysis(3L, 7L, null));
        assertNull(im.f(3));
        // With both options null, the analysis config map is empty.
        h.createImageAnalysis(5L, null, null);
        assertTrue(((E.ImageAnalysis) im.f(5)).config.a.a.isEmpty());
        E.ImageAnalysis a = (E.ImageAnalysis) im.f(1);
        // The 1 is stored under ImageOutputConfig.m and the selector registered as id 2 under
        // ImageOutputConfig.t, with nothing else in the map.
        assertEquals(Map.of(ImageOutputConfig.m, 1, ImageOutputConfig.t, selector), a.config.a.a);
        E.Analyzer k = new E.Analyzer() {};
        im.a(4L, k);
        // Setting the analyzer sets im.j to 1000, stores the analyzer with the application's main
        // executor, and makes the use case ACTIVE.
        h.setAnalyzer(1L, 4L);
        assertEquals(1000L, im.j);
        assertSame(k, a.o.s);
        assertSame(app.getMainExecutor(), a.o.y);
        assertEquals(E.UseCaseState.ACTIVE, a.c);
        // Clearing reverses it: the analyzer and a.q become null, a.o.a becomes false, the state
        // becomes INACTIVE and im.j becomes 3000.
        h.clearAnalyzer(1L);
        assertNull(a.o.s);
        assertNull(a.q);
        assertFalse(a.o.a);
        assertEquals(E.UseCaseState.INACTIVE, a.c);
        assertEquals(3000L, im.j);
    }
}
