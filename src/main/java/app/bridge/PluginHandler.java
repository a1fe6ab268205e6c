/*
 * Collects many unrelated adapters behind three untyped fields, delegate, holder and payload,
 * whose meaning depends on the constructor or setter that filled them. The roles include a
 * MediaCodec wrapper, a timed-metadata track writer, a subtitle cue lookup, builders for AES-SIV,
 * AES-CMAC, HMAC, AES-GCM and AES-GCM-SIV keys, an AES-CBC storage cipher, a push-notification
 * renderer, a device-info method handler, a location-status event stream, CameraX bridge calls and
 * a line iterator over a reader. Most methods cast the fields to the types their own role expects,
 * so calling a method on an instance built for another role fails with ClassCastException or
 * NullPointerException. Some roles need a call order: a must run before d, and hasNext fills the
 * line that next hands out. Several roles keep mutable per-call state in payload: the current
 * line, the profile cache, the last dispatch runnable or the registered receiver.
 */
package app.bridge;

import E.Analyzer;
import E.AnalyzerHolder;
import E.ImageAnalysis;
import E.ImageAnalysisBuilder;
import E.UseCaseState;
import E.ZoomState;

import U.ImageDownloadTask;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.TileSupplier;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.DispatchRunnable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.camerax.a0_2;
import io.flutter.plugins.googlemaps.TileOverlayController;
import io.flutter.plugins.googlemaps.TileOverlayMessage;
import io.flutter.plugins.googlemaps.TileProviderController;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * The single-letter overrides below are the members of these interfaces. Each override forwards
 * to, or reads from, whichever object the chosen constructor stored in the three fields.
 */
public class PluginHandler implements b3.a_2, EncoderProfilesProvider, W1.Subtitle, y6.MethodCallHandler,
        f2.SectionPayloadReader, y6.StreamHandler, k1.MediaCodecAdapter {
    public static PluginHandler instance;
    /**
     * Primary collaborator: a MediaCodec, a Format, key or cipher parameters, a Cipher, a
     * PackageManager, a BufferedReader, a binary messenger, a URL piece list or a provider,
     * depending on the role.
     */
    public Object delegate;
    /**
     * Secondary state: key material, a SecureRandom, a Context, a TimestampAdjuster, cue time
     * pairs, queued lines, quirks or an instance manager, depending on the role.
     */
    public Object holder;
    /**
     * Third slot, often rewritten during calls: a track output, an ID requirement, the AES key,
     * the buffered line, a profile cache, the last dispatch runnable or the receiver registered by
     * h.
     */
    public Object payload;
    /**
     * Stores the three objects unchecked, so any of them may be null until the method that casts
     * it runs.
     */
    public PluginHandler(Object delegate,
                         Object holder,
                         Object payload){
        this.delegate = delegate;
        this.holder = holder;
        this.payload = payload;
    }
    /**
     * Throws any Throwable without declaring it. The cast to the type parameter is erased at
     * runtime, so checked exceptions pass the compiler unchanged. The RuntimeException return type
     * lets callers write throw rethrowUnchecked(t), which tells the compiler the branch ends
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable)
            throws T
    {
        throw (T)throwable;
    }

    /**
     * A quality counts as available only when the wrapped provider has it and getResolutionInfo
     * yields non-null profiles. A quirk rewrite that leaves no video profiles therefore hides the
     * quality. This also fills the cache kept in payload, which must be a HashMap.
     */
    @Override
    public boolean k(int i) {
        return ((EncoderProfilesProvider) delegate).k(i) && getResolutionInfo(i)!=null;
    }

    /**
     * Leaves all three fields null. Every role must set them before use, or its first cast or call
     * throws.
     */
    public PluginHandler() {
        this.delegate = null;
    }

    /**
     * Prepares the timed-metadata track. It keeps the adjuster in holder for d and stores the
     * object extractorOutput.A returns for the generator's id and 5 in payload, used from then on
     * as the TrackOutput. It then announces the Format held in delegate on that track. It must run
     * before d, which reads both holder and payload.
     */
    @Override
    public void a(X0.TimestampAdjuster timestampAdjuster, z1.ExtractorOutput extractorOutput, f2.TrackIdGenerator idGenerator) {
        holder = timestampAdjuster;
        idGenerator.a();
        idGenerator.c();
        payload = extractorOutput.A(idGenerator.c, 5);
        ((z1.TrackOutput)payload).a(((U0.Format)delegate));
    }

    @Override
    public void b(Bundle bundle){((MediaCodec)delegate).setParameters(bundle);}

    @Override
    public void c(int i, a1.CryptoInfo cryptoInfo, long l, int i1){((MediaCodec)delegate).queueSecureInputBuffer(i, 0, cryptoInfo.i, l, i1);}

    /**
     * Writes one metadata sample per call, stamped with the time from the adjuster in holder. The
     * call is skipped until both the adjuster time and its offset are known.
     */
    @Override
    public void d(X0.ParsableByteArray data) {
        X0.Assertions.k((X0.TimestampAdjuster)holder);
        int sdkInt = X0.Util.a;
        X0.TimestampAdjuster adjuster = (X0.TimestampAdjuster) holder;
        long timeUs;
        // timeUs is adjuster.c plus adjuster.b once c differs from Long.MIN_VALUE + 1; otherwise
        // it is adjuster.d(). The read happens under the adjuster's lock so c and b are read
        // together.
        synchronized (adjuster) {
            long lastTimeUs = adjuster.c;
            timeUs = lastTimeUs != -9223372036854775807L ? lastTimeUs + adjuster.b : adjuster.d();
        }
        X0.TimestampAdjuster offsetAdjuster = (X0.TimestampAdjuster) holder;
        long offsetUs;
        synchronized (offsetAdjuster) {
            offsetUs = offsetAdjuster.b;
        }
        // Long.MIN_VALUE + 1 marks an unknown value here. With either value unknown, the data is
        // dropped without touching the format or the track.
        if (timeUs == -9223372036854775807L || offsetUs == -9223372036854775807L) {
            return;
        }
        U0.Format format = (U0.Format) delegate;
        // When the offset differs from the format's r, a copy with builder field q set to the
        // offset replaces delegate and is announced again. Later calls compare against the new
        // value, so the format is re-sent only when the offset changes.
        if (offsetUs != format.r) {
            U0.FormatBuilder formatBuilder = format.a();
            formatBuilder.q = offsetUs;
            U0.Format updatedFormat = new U0.Format(formatBuilder);
            this.delegate = updatedFormat;
            ((z1.TrackOutput)payload).a(updatedFormat);
        }
        // The same size goes to both the data write and the sample metadata, so the sample covers
        // exactly the bytes just written, starting at offset 0.
        int size = data.a();
        ((z1.TrackOutput)payload).d(data, size, 0);
        ((z1.TrackOutput)payload).c(timeUs, 1, size, 0, null);
    }

    /**
     * Checks that the parameters in delegate, the key material in holder and the optional ID in
     * payload agree, then builds the key with a variant-dependent output prefix. With ID
     * 0x01020304 the prefix is 00 01 02 03 04 for variant c, 01 01 02 03 04 for variant b, and
     * empty for variant d.
     */
    public e4.AesSivKey buildAesSivKey() throws GeneralSecurityException {
        if (delegate != null && holder != null) {
            // The parameters' size b must equal the byte length of the key material. For example,
            // b of 32 with 16 bytes of material fails with "Key size mismatch".
            if (((e4.AesSivParameters)delegate).b != ((n4.Bytes)(((io.flutter.plugins.camerax.G_2)holder)).t).a_3.length) {
                throw new GeneralSecurityException("Key size mismatch");
            } else if (((e4.AesSivParameters)delegate).c != e4.Variant.d && (Integer)payload == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (((e4.AesSivParameters)delegate).c == e4.Variant.d && payload != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else {
                n4.Bytes outputPrefix;
                if (((e4.AesSivParameters)delegate).c == e4.Variant.d) {
                    outputPrefix = n4.Bytes.a(new byte[0]);
                } else if (((e4.AesSivParameters)delegate).c == e4.Variant.c) {
                    // Builds a five-byte prefix: one marker byte followed by the ID as a
                    // big-endian int, which is ByteBuffer's default order.
                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)0).putInt((Integer)payload).array());
                } else {
                    // Any variant other than b, c and d reaches this check and raises
                    // IllegalStateException naming the variant.
                    if (((e4.AesSivParameters)delegate).c != e4.Variant.b) {
                        throw new IllegalStateException("Unknown AesSivParameters.Variant: " + ((e4.AesSivParameters)delegate).c);
                    }

                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)1).putInt((Integer)payload).array());
                }

                return new e4.AesSivKey((e4.AesSivParameters)delegate, outputPrefix);
            }
        } else {
            // When parameters or key material are missing, this builder raises
            // IllegalArgumentException rather than GeneralSecurityException.
            throw new IllegalArgumentException("Cannot build without parameters and/or key material");
        }
    }


    /**
     * Same scheme as the AES-SIV builder. Variant f gives an empty prefix, variants e and d give
     * 00 plus the ID, and variant c gives 01 plus the ID. For ID 7 under variant c that is 01 00
     * 00 00 07.
     */
    public h4.AesCmacKey buildAesCmacKey() throws GeneralSecurityException {
        if (delegate != null && holder != null) {
            // Compares parameters field b with the key material's byte length; a mismatch stops
            // the build before any prefix is made.
            if (((h4.AesCmacParameters)delegate).b != ((n4.Bytes)(((io.flutter.plugins.camerax.G_2)holder)).t).a_3.length) {
                throw new GeneralSecurityException("Key size mismatch");
            } else if (((h4.AesCmacParameters)delegate).d != h4.Variant.f && (Integer)payload == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (((h4.AesCmacParameters)delegate).d == h4.Variant.f && payload != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else {
                n4.Bytes outputPrefix;
                if (((h4.AesCmacParameters)delegate).d == h4.Variant.f) {
                    outputPrefix = n4.Bytes.a(new byte[0]);
                } else if (((h4.AesCmacParameters)delegate).d != h4.Variant.e && ((h4.AesCmacParameters)delegate).d != h4.Variant.d) {
                    if (((h4.AesCmacParameters)delegate).d != h4.Variant.c) {
                        throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((h4.AesCmacParameters)delegate).d);
                    }

                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)1).putInt((Integer)payload).array());
                } else {
                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)0).putInt((Integer)payload).array());
                }

                return new h4.AesCmacKey((h4.AesCmacParameters)delegate, outputPrefix);
            }
        } else {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }

    /**
     * Checks the key size in payload, then the tag size in delegate, then the variant in holder,
     * so the exception names the first one missing. This method checks only for null and leaves
     * range checks to the parameters constructor.
     */
    public h4.AesCmacParameters buildAesCmacParameters() throws GeneralSecurityException {
        if (payload == null) {
            throw new GeneralSecurityException("key size not set");
        } else if (delegate == null) {
            throw new GeneralSecurityException("tag size not set");
        } else if (holder == null) {
            throw new GeneralSecurityException("variant not set");
        } else {
            return new h4.AesCmacParameters((Integer)payload, (Integer)delegate, (h4.Variant)holder);
        }
    }

    /**
     * HMAC version of the same rules. Variant o gives an empty prefix and forbids an ID, variants
     * n and m give 00 plus the ID, and l gives 01 plus the ID.
     */
    public h4.HmacKey buildHmacKey() throws GeneralSecurityException {
        if (delegate != null && holder != null) {
            // Parameters field b must equal the key material length, so 32-byte parameters with a
            // 16-byte key fail here.
            if (((h4.HmacParameters)delegate).b != ((n4.Bytes)(((io.flutter.plugins.camerax.G_2)holder)).t).a_3.length) {
                throw new GeneralSecurityException("Key size mismatch");
            } else if (((h4.HmacParameters)delegate).d != h4.Variant.o && (Integer)payload == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (((h4.HmacParameters)delegate).d == h4.Variant.o && payload != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else {
                n4.Bytes outputPrefix;
                if (((h4.HmacParameters)delegate).d == h4.Variant.o) {
                    outputPrefix = n4.Bytes.a(new byte[0]);
                } else if (((h4.HmacParameters)delegate).d != h4.Variant.n && ((h4.HmacParameters)delegate).d != h4.Variant.m) {
                    if (((h4.HmacParameters)delegate).d != h4.Variant.l) {
                        throw new IllegalStateException("Unknown HmacParameters.Variant: " + ((h4.HmacParameters)delegate).d);
                    }

                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)1).putInt((Integer)payload).array());
                } else {
                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)0).putInt((Integer)payload).array());
                }

                return new h4.HmacKey((h4.HmacParameters)delegate, outputPrefix);
            }
        } else {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }

    @Override
    public void e(int i, int i1, long l, int i2){((MediaCodec)delegate).queueInputBuffer(i, 0, i1, l, i2);}

    @Override
    public int f(long l) {
        long[]  timesUs = ((long[])payload);
        int index = X0.Util.b(timesUs, l, false);
        return index < timesUs.length ? index : -1;
    }

    @Override
    public void flush(){((MediaCodec)delegate).flush();}

    @Override
    public void g(x1.OnFrameRenderedListener listener, Handler handler){((MediaCodec)delegate).setOnFrameRenderedListener(new k1.FrameRenderedForwarder(this,listener,1),handler);}

    /**
     * Unregisters the receiver that h stored in payload. Without a context or a prior h call
     * nothing is unregistered.
     */
    @Override
    public void onCancel() {
        if (holder != null && payload != null) {
            ((Context)holder).unregisterReceiver((P5.LocationStatusReceiver)payload);
        }
    }

    /**
     * Starts a location-status stream: a receiver bound to the event sink is kept in payload for
     * onCancel and registered for both provider-change actions. Without a context in holder
     * nothing is registered and no events arrive.
     */
    @Override
    public void h(Object arguments, y6.EventSink events) {
        if (holder == null) {
            return;
        }
        P5.LocationStatusReceiver receiver = new P5.LocationStatusReceiver(events);
        payload = receiver;
        IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        filter.addAction("android.intent.action.PROVIDER_CHANGED");
        j0.ContextCompat.registerReceiver((Context)holder, receiver, filter, 2);
    }

    @Override
    public long i(int i) {
        boolean z = false;
        X0.Assertions.e(i >= 0);
        long[] timesUs = (long[])payload;
        if (i < timesUs.length){
            z = true;
        }
        X0.Assertions.e(z);
        return timesUs[i];
    }

    @Override
    public MediaFormat j(){return((MediaCodec)delegate).getOutputFormat();}

    @Override
    public androidx.camera.core.impl.EncoderProfilesProxy v(int i) {
        return getResolutionInfo(i);
    }

    /**
     * Returns the cues active at timeUs. Cue index n spans holder[2n] inclusive to holder[2n+1]
     * exclusive. With times {0, 1000, 500, 2000}, time 800 returns both cues and time 1000 only
     * the second.
     */
    @Override
    public List l(long timeUs) {
        List<W0.Cue> cues = new ArrayList();
        List<e2.TimedCue> unpositionedCues = new ArrayList<>();

        for (int index = 0; index < ((List<e2.TimedCue>)delegate).size(); ++index) {
            long startTimeUs = ((long[])holder)[index * 2];
            long endTimeUs = ((long[])holder)[index * 2 + 1];
            if (timeUs >= startTimeUs && timeUs < endTimeUs) {
                e2.TimedCue cueInfo = (e2.TimedCue)((List<e2.TimedCue>)delegate).get(index);
                // -3.4028235E38F is -Float.MAX_VALUE. Cues whose field e holds it are collected
                // apart so they can be given stacked positions below.
                if (cueInfo.a.e == -3.4028235E38F) {
                    unpositionedCues.add(cueInfo);
                } else {
                    cues.add(cueInfo.a);
                }
            }
        }

        // Sorting before stacking makes the assigned positions depend on the comparator rather
        // than on the order in the source list.
        Collections.sort(unpositionedCues, new F4.StartTimeComparator(6));

        // Cues without a line position are stacked upwards from the bottom
        for(int i = 0; i < unpositionedCues.size(); ++i) {
            W0.Cue cue = ((e2.TimedCue)unpositionedCues.get(i)).a;
            // Copies the cue with its fifth argument set to -1 - i and its sixth to 1, keeping
            // every other field. Three sorted cues get -1.0, -2.0 and -3.0.
            cues.add(new W0.Cue(
                    cue.a,
                    cue.b,
                    cue.c,
                    cue.d,
                    -1.0f - (float)i,
                    1,
                    cue.g,
                    cue.h,
                    cue.i,
                    cue.n,
                    cue.o,
                    cue.j,
                    cue.k,
                    cue.l,
                    cue.m,
                    cue.p,
                    cue.q
            ));
        }
        return cues;
    }

    @Override
    public void m(int i, long l){((MediaCodec)delegate).releaseOutputBuffer(i, l);}

    @Override
    public int n(){return ((MediaCodec)delegate).dequeueInputBuffer(0);}

    @Override
    public int o(){return ((long[])payload).length;}

    /**
     * Handles only "getDeviceInfo" and answers notImplemented for every other method name. In this
     * role delegate is a PackageManager, holder an ActivityManager and payload a ContentResolver.
     */
    @Override
    public void onMethodCall(y6.MethodCall call, y6.Result result) {
        // A null call throws here before call.a is read.
        Intrinsics.checkNotNullParameter(call, "call");
        if (call.a.equals("getDeviceInfo")) {
            HashMap map = new HashMap();
            map.put("board", Build.BOARD);
            map.put("bootloader", Build.BOOTLOADER);
            map.put("brand", Build.BRAND);
            map.put("device", Build.DEVICE);
            map.put("display", Build.DISPLAY);
            map.put("fingerprint", Build.FINGERPRINT);
            map.put("hardware", Build.HARDWARE);
            map.put("host", Build.HOST);
            map.put("id", Build.ID);
            map.put("manufacturer", Build.MANUFACTURER);
            map.put("model", Build.MODEL);
            map.put("product", Build.PRODUCT);
            // The user-visible device name is read from Settings.Global only on API 25 and above,
            // so the "name" key is absent on older releases.
            if (Build.VERSION.SDK_INT >= 25) {
                map.put("name", android.provider.Settings.Global.getString((ContentResolver)payload, "device_name"));
            }

            // Each ABI array is copied before wrapping, so the list sent back does not share the
            // Build array.
            String[] supported32BitAbis = Build.SUPPORTED_32_BIT_ABIS;
            map.put("supported32BitAbis", ArraysKt.asList(Arrays.copyOf(supported32BitAbis, supported32BitAbis.length)));
            String[] supported64BitAbis = Build.SUPPORTED_64_BIT_ABIS;
            map.put("supported64BitAbis", ArraysKt.asList(Arrays.copyOf(supported64BitAbis, supported64BitAbis.length)));
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            map.put("supportedAbis", ArraysKt.asList(Arrays.copyOf(supportedAbis, supportedAbis.length)));
            map.put("tags", Build.TAGS);
            map.put("type", Build.TYPE);
            Intrinsics.checkNotNullExpressionValue(Build.BRAND, "BRAND");
            boolean isEmulator;
            // Emulator heuristic that stops at the first match. A generic BRAND counts only
            // together with a generic DEVICE. For example, BRAND "generic_x86" with DEVICE
            // "generic_x86" matches, while BRAND "generic" with another DEVICE falls through to
            // the fingerprint, hardware, model, manufacturer and product checks.
            emulatorCheck: {
                if (StringsKt.startsWith(Build.BRAND, "generic", false)) {
                    Intrinsics.checkNotNullExpressionValue(Build.DEVICE, "DEVICE");
                    if (StringsKt.startsWith(Build.DEVICE, "generic", false)) {
                        isEmulator = true;
                        break emulatorCheck;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(Build.FINGERPRINT, "FINGERPRINT");
                if (StringsKt.startsWith(Build.FINGERPRINT, "generic", false) || StringsKt.startsWith(Build.FINGERPRINT, "unknown", false)) {
                    isEmulator = true;
                    break emulatorCheck;
                }
                Intrinsics.checkNotNullExpressionValue(Build.HARDWARE, "HARDWARE");
                if (StringsKt.contains(Build.HARDWARE, "goldfish", false) || StringsKt.contains(Build.HARDWARE, "ranchu", false)) {
                    isEmulator = true;
                    break emulatorCheck;
                }
                Intrinsics.checkNotNullExpressionValue(Build.MODEL, "MODEL");
                if (StringsKt.contains(Build.MODEL, "google_sdk", false) || StringsKt.contains(Build.MODEL, "Emulator", false) || StringsKt.contains(Build.MODEL, "Android SDK built for x86", false)) {
                    isEmulator = true;
                    break emulatorCheck;
                }
                Intrinsics.checkNotNullExpressionValue(Build.MANUFACTURER, "MANUFACTURER");
                if (StringsKt.contains(Build.MANUFACTURER, "Genymotion", false)) {
                    isEmulator = true;
                    break emulatorCheck;
                }
                Intrinsics.checkNotNullExpressionValue(Build.PRODUCT, "PRODUCT");
                // The last test decides the result. A PRODUCT containing "sdk", "vbox86p",
                // "emulator" or "simulator" marks an emulator, so a product named "sdk_gphone" is
                // reported as not physical.
                isEmulator = StringsKt.contains(Build.PRODUCT, "sdk", false) || StringsKt.contains(Build.PRODUCT, "vbox86p", false) || StringsKt.contains(Build.PRODUCT, "emulator", false) || StringsKt.contains(Build.PRODUCT, "simulator", false);
            }

            map.put("isPhysicalDevice", !isEmulator);
            // Features whose name is null are dropped, so the returned list contains only named
            // features.
            FeatureInfo[] features = ((PackageManager)delegate).getSystemAvailableFeatures();
            Intrinsics.checkNotNullExpressionValue(features, "getSystemAvailableFeatures(...)");
            ArrayList<FeatureInfo> namedFeatures = new ArrayList<>();
            for (FeatureInfo it : features) {
                if (it.name != null) {
                    namedFeatures.add(it);
                }
            }

            ArrayList<String> featureNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(namedFeatures, 10));
            for (FeatureInfo it : namedFeatures) {
                featureNames.add(it.name);
            }

            map.put("systemFeatures", featureNames);
            HashMap map2 = new HashMap();
            int sdkInt = Build.VERSION.SDK_INT;
            map2.put("baseOS", Build.VERSION.BASE_OS);
            map2.put("previewSdkInt", Build.VERSION.PREVIEW_SDK_INT);
            map2.put("securityPatch", Build.VERSION.SECURITY_PATCH);
            map2.put("codename", Build.VERSION.CODENAME);
            map2.put("incremental", Build.VERSION.INCREMENTAL);
            map2.put("release", Build.VERSION.RELEASE);
            map2.put("sdkInt", sdkInt);
            map.put("version", map2);
            // Low-RAM status comes from the ActivityManager held in holder.
            map.put("isLowRamDevice", ((ActivityManager)holder).isLowRamDevice());
            // From API 26, Build.getSerial throws SecurityException without the needed permission.
            // The value then falls back to "unknown" instead of failing the whole call; older
            // releases read Build.SERIAL directly.
            if (sdkInt >= Build.VERSION_CODES.O) {
                String serialNumber = "unknown";
                try {
                    serialNumber = Build.getSerial();
                } catch (SecurityException ignored) {
                }
                map.put("serialNumber", serialNumber);
            } else {
                map.put("serialNumber", Build.SERIAL);
            }

            ((x6.Result)result).success(map);
        } else {
            ((x6.Result)result).notImplemented();
        }

    }


    @Override
    public int p(MediaCodec.BufferInfo bufferInfo) {
        while(true) {
            int index = ((MediaCodec)delegate).dequeueOutputBuffer(bufferInfo,0L);
            // When X0.Util.a is below 21, output buffers are read by index from an array. The
            // array in payload is refreshed after a buffers-changed result so that w indexes the
            // current buffers.
            if (index == -3 && X0.Util.a < 21) {
                payload = ((MediaCodec)delegate).getOutputBuffers();
            }

            if (index != -3) {
                return index;
            }
        }
    }

    @Override
    public void r(int i, boolean z){((MediaCodec)delegate).releaseOutputBuffer(i, z);}

    @Override
    public void release() {
        MediaCodec codec = (MediaCodec)delegate;
        holder = null;
        payload = null;

        try {
            if (X0.Util.a >= 30 && X0.Util.a < 33) {
                codec.stop();
            }
        } finally {
            codec.release();
        }

    }

    @Override
    public void s(int i){((MediaCodec)delegate).setVideoScalingMode(i);}

    @Override
    public ByteBuffer t(int i){
        return X0.Util.a>=21?((MediaCodec)delegate).getInputBuffer(i):((ByteBuffer[])holder)[i];
    }

    @Override
    public void u(Surface surface){((MediaCodec)delegate).setOutputSurface(surface);}

    @Override
    public ByteBuffer w(int i){
        return X0.Util.a>=21?((MediaCodec)delegate).getOutputBuffer(i):((ByteBuffer[])payload)[i];
    }

    /**
     * Maps the five camera states one to one. Any other value becomes null and is rejected with
     * IllegalArgumentException, so callers never receive null.
     */
    public static io.flutter.plugins.camerax.y_2 toCameraStateType(E.CameraStateType type) {
        io.flutter.plugins.camerax.y_2 stateType;
        switch (type) {
            case CLOSED -> stateType = io.flutter.plugins.camerax.y_2.CLOSED;
            case CLOSING -> stateType = io.flutter.plugins.camerax.y_2.CLOSING;
            case OPEN -> stateType = io.flutter.plugins.camerax.y_2.OPEN;
            case OPENING -> stateType = io.flutter.plugins.camerax.y_2.OPENING;
            case PENDING_OPEN -> stateType = io.flutter.plugins.camerax.y_2.PENDING_OPEN;
            default -> stateType = null;
        }

        if (stateType == null) {
            throw new IllegalArgumentException("The CameraState.Type passed to this method was not recognized.");
        } else {
            return stateType;
        }
    }

    /**
     * Shows a push message as a system notification. It returns true at once for gcm.n.noui
     * messages, false without posting when the app's own process is in the foreground, and true
     * after posting otherwise. payload holds the message parameters, holder the messaging service
     * and delegate the executor for the image download.
     */
    public boolean showNotification() {
        if (((B.NotificationParams) payload).g("gcm.n.noui")) {
            return true;
        }
        Context service = (FirebaseMessagingService) holder;
        foregroundCheck: {
            // The foreground check runs only when the keyguard is not restricting input. On a
            // locked screen the notification is always posted.
            if (!((KeyguardManager) service.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
                if (!PlatformVersion.isAtLeastLollipop()) {
                    SystemClock.sleep(10L);
                }
                int myPid = android.os.Process.myPid();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) service.getSystemService("activity"))
                        .getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                    ActivityManager.RunningAppProcessInfo processInfo;
                    // Scans the running processes for this pid. If the pid is missing, or the list
                    // is null, the code treats the app as not foreground and goes on to post.
                    do {
                        if (!iterator.hasNext()) {
                            break foregroundCheck;
                        }
                        processInfo = iterator.next();
                    } while (processInfo.pid != myPid);
                    // The app is in the foreground, so the message is not shown as a notification
                    if (processInfo.importance == 100) {
                        return false;
                    }
                }
            }
        }
        String imageUrl = ((B.NotificationParams) payload).t("gcm.n.image");
        com.google.firebase.messaging.ImageDownload imageDownload;
        // A missing or empty image URL means no download. A malformed URL is logged and the
        // notification is shown without an image.
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                imageDownload = new com.google.firebase.messaging.ImageDownload(new URL(imageUrl));
            } catch (MalformedURLException e) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
                imageDownload = null;
            }
        } else {
            imageDownload = null;
        }
        // The download starts now on the executor so it overlaps with building the notification.
        // Its task is awaited only at the end, with a five-second limit.
        if (imageDownload != null) {
            ExecutorService executor = (ExecutorService) delegate;
            TaskCompletionSource taskSource = new TaskCompletionSource<>();
            imageDownload.t = executor.submit(new ImageDownloadTask(28, imageDownload, taskSource));
            imageDownload.u = taskSource.getTask();
        }
        Context context = (FirebaseMessagingService) holder;
        B.NotificationParams params = (B.NotificationParams) payload;
        AtomicInteger requestCodeCounter = com.google.firebase.messaging.e_2.a;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        BaseBundle metaData;
        metaDataFound: {
            try {
                // Flag 128 is PackageManager.GET_META_DATA. A lookup failure or missing metadata
                // falls back to Bundle.EMPTY, so the later getString and getInt calls return
                // defaults instead of throwing.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
                if (applicationInfo != null) {
                    metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        break metaDataFound;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
            }
            metaData = Bundle.EMPTY;
        }
        String channelId = params.t("gcm.n.android_channel_id");
        // On API 26 and above, for apps targeting 26 or more, the channel is chosen in order: the
        // message's channel if it exists, then the manifest default if it exists, then the
        // fallback channel. Otherwise the channel id is null.
        channelResolved: {
            noChannel: {
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        if (context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion < 26) {
                            break noChannel;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        break noChannel;
                    }
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    if (!TextUtils.isEmpty(channelId)) {
                        if (notificationManager.getNotificationChannel(channelId) != null) {
                            break channelResolved;
                        }
                        Log.w("FirebaseMessaging",
                                "Notification Channel requested (" + channelId
                                + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                    }
                    channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                    if (!TextUtils.isEmpty(channelId)) {
                        if (notificationManager.getNotificationChannel(channelId) != null) {
                            break channelResolved;
                        }
                        Log.w("FirebaseMessaging",
                                "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                    } else {
                        Log.w("FirebaseMessaging",
                                "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                    }
                    // The fallback channel is created only when FallbackChannel.c finds none. Its
                    // label comes from the fcm_fallback_notification_channel_label string
                    // resource, or "Misc" when that resource id is 0.
                    if (com.google.android.gms.common.FallbackChannel.c(notificationManager) == null) {
                        int channelLabelId = context.getResources()
                                .getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                        String channelName;
                        if (channelLabelId == 0) {
                            Log.e("FirebaseMessaging",
                                    "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                            channelName = "Misc";
                        } else {
                            channelName = context.getString(channelLabelId);
                        }
                        notificationManager.createNotificationChannel(com.google.android.gms.common.FallbackChannel.A(channelName));
                    }
                    channelId = "fcm_fallback_notification_channel";
                    break channelResolved;
                }
            }
            channelId = null;
        }
        String appPackageName = context.getPackageName();
        Resources resources = context.getResources();
        PackageManager appPackageManager = context.getPackageManager();
        i0.NotificationBuilder builder = new i0.NotificationBuilder(context, channelId);
        String title = params.q(appPackageName, resources, "gcm.n.title");
        // Empty title or body leaves that field unset. A body also installs a big-text style so
        // long text can expand.
        if (!TextUtils.isEmpty(title)) {
            builder.e = i0.NotificationBuilder.b(title);
        }
        String body = params.q(appPackageName, resources, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.f = i0.NotificationBuilder.b(body);
            i0.BigTextStyle bigTextStyle = new i0.BigTextStyle(0);
            bigTextStyle.f = i0.NotificationBuilder.b(body);
            builder.f(bigTextStyle);
        }
        String iconName = params.t("gcm.n.icon");
        int iconId;
        // Icon order: message icon as drawable, then as mipmap, then the manifest default, then
        // the app icon, then the system default icon. Each candidate must be non-zero and pass
        // e_2.a before it is used.
        iconResolved: {
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", appPackageName);
                if (iconId != 0 && com.google.firebase.messaging.e_2.a(resources, iconId)) {
                    break iconResolved;
                }
                iconId = resources.getIdentifier(iconName, "mipmap", appPackageName);
                if (iconId != 0 && com.google.firebase.messaging.e_2.a(resources, iconId)) {
                    break iconResolved;
                }
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
            }
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !com.google.firebase.messaging.e_2.a(resources, iconId)) {
                try {
                    iconId = appPackageManager.getApplicationInfo(appPackageName, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }
            if (iconId == 0 || !com.google.firebase.messaging.e_2.a(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        builder.G.icon = iconId;
        String soundName = params.t("gcm.n.sound2");
        if (TextUtils.isEmpty(soundName)) {
            soundName = params.t("gcm.n.sound");
        }
        Uri soundUri;
        if (TextUtils.isEmpty(soundName)) {
            soundUri = null;
        } else if (!"default".equals(soundName) && resources.getIdentifier(soundName, "raw", appPackageName) != 0) {
            soundUri = Uri.parse("android.resource://" + appPackageName + "/raw/" + soundName);
        } else {
            soundUri = RingtoneManager.getDefaultUri(2);
        }
        if (soundUri != null) {
            builder.e(soundUri);
        }
        String clickAction = params.t("gcm.n.click_action");
        Intent intent;
        // Tap target order: the click action, then gcm.n.link_android, then gcm.n.link, then the
        // app's launch intent. 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. When none resolves, the
        // notification has no content intent.
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(appPackageName);
            intent.setFlags(268435456);
        } else {
            String link = params.t("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = params.t("gcm.n.link");
            }
            Uri linkUri;
            if (!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link);
            } else {
                linkUri = null;
            }
            if (linkUri != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(appPackageName);
                intent.setData(linkUri);
            } else {
                intent = appPackageManager.getLaunchIntentForPackage(appPackageName);
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }
        AtomicInteger requestCodes = com.google.firebase.messaging.e_2.a;
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. Every intent that reaches here gets it,
            // whichever branch built it.
            intent.addFlags(67108864);
            Bundle data;
            Bundle extras = new Bundle(data = (Bundle) params.t);
            // Notification-only keys are not passed on to the opened activity
            for (String key : data.keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue;
                }
                extras.remove(key);
            }
            intent.putExtras(extras);
            // When the analytics flag google.c.a.e is set, the analytics bundle from params.z() is
            // attached under gcm.n.analytics_data.
            if (params.g("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.z());
            }
            // Each PendingIntent takes a new request code from the shared counter, so it does not
            // match and overwrite an earlier one. 1140850688 is FLAG_ONE_SHOT plus FLAG_IMMUTABLE.
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, 1140850688);
        }
        builder.g = contentIntent;
        PendingIntent deleteIntent;
        // A delete intent exists only when analytics is on. It wraps the dismiss action in a
        // RECEIVE broadcast sent to this package.
        if (!params.g("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.z());
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(),
                    new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName())
                    .putExtra("wrapped_intent", dismissIntent), 1140850688);
        }
        if (deleteIntent != null) {
            builder.G.deleteIntent = deleteIntent;
        }
        String colorName = params.t("gcm.n.color");
        Integer color;
        // Color order: a parsed gcm.n.color such as "#FF0000", then the manifest color resource,
        // then none. An unparsable string or a missing resource is logged and falls through.
        colorResolved: {
            if (!TextUtils.isEmpty(colorName)) {
                try {
                    color = Color.parseColor(colorName);
                    break colorResolved;
                } catch (IllegalArgumentException e) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + colorName + ". Notification will use default color.");
                }
            }
            int colorResId = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorResId != 0) {
                try {
                    color = j0.ContextCompat.getColor(context, colorResId);
                } catch (Resources.NotFoundException e) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    color = null;
                }
            } else {
                color = null;
            }
        }
        if (color != null) {
            builder.z = color;
        }
        // Passes 16, Notification.FLAG_AUTO_CANCEL, with true unless gcm.n.sticky is set.
        builder.c(16, !params.g("gcm.n.sticky"));
        builder.u = params.g("gcm.n.local_only");
        String ticker = params.t("gcm.n.ticker");
        if (ticker != null) {
            builder.G.tickerText = i0.NotificationBuilder.b(ticker);
        }
        Integer priority = params.i("gcm.n.notification_priority");
        if (priority != null) {
            // Priority must be within -2 to 2. A value such as 3 is logged and ignored, and the
            // builder's default stays.
            if (priority.intValue() < -2 || priority.intValue() > 2) {
                Log.w("FirebaseMessaging",
                        "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
                priority = null;
            }
        } else {
            priority = null;
        }
        if (priority != null) {
            builder.k = priority;
        }
        Integer visibility = params.i("gcm.n.visibility");
        if (visibility != null) {
            // Visibility must be within -1 to 1; anything else is logged and ignored.
            if (visibility.intValue() < -1 || visibility.intValue() > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
                visibility = null;
            }
        } else {
            visibility = null;
        }
        if (visibility != null) {
            builder.A = visibility;
        }
        Integer notificationCount = params.i("gcm.n.notification_count");
        if (notificationCount != null) {
            // A negative count is logged and ignored; zero is accepted.
            if (notificationCount.intValue() < 0) {
                Log.w("FirebaseMessaging",
                        "notificationCount is invalid: " + notificationCount + ". Skipping setting notificationCount.");
                notificationCount = null;
            }
        } else {
            notificationCount = null;
        }
        if (notificationCount != null) {
            builder.j = notificationCount;
        }
        // An event time also turns builder.l on before setting when.
        Long eventTime = params.p();
        if (eventTime != null) {
            builder.l = true;
            long when = eventTime;
            builder.G.when = when;
        }
        long[] vibrateTimings = params.v();
        if (vibrateTimings != null) {
            builder.G.vibrate = vibrateTimings;
        }
        int[] lightSettings = params.k();
        if (lightSettings != null) {
            int lightColor = lightSettings[0];
            int lightOnMs = lightSettings[1];
            int lightOffMs = lightSettings[2];
            Notification lightNotification = builder.G;
            lightNotification.ledARGB = lightColor;
            lightNotification.ledOnMS = lightOnMs;
            lightNotification.ledOffMS = lightOffMs;
            // Bit 1, FLAG_SHOW_LIGHTS, is set only when both on and off durations are non-zero,
            // and all other flag bits are kept. On 500 ms with off 0 clears the bit.
            lightNotification.flags = (lightOnMs != 0 && lightOffMs != 0 ? 1 : 0) | ~1 & lightNotification.flags;
        }
        // Defaults bits are 1 for sound, 2 for vibration and 4 for lights. All three requested
        // gives 7.
        int defaults = params.g("gcm.n.default_sound") ? 1 : 0;
        if (params.g("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (params.g("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        Notification notification = builder.G;
        notification.defaults = defaults;
        // Default lights also force FLAG_SHOW_LIGHTS, since the notification's own light fields
        // may be zero.
        if ((defaults & 4) != 0) {
            notification.flags |= 1;
        }
        String tag = params.t("gcm.n.tag");
        // Notifications are posted with id 0, so a message with a repeated tag replaces the
        // earlier notification. Untagged messages get an uptime-based tag and do not replace each
        // other.
        String notificationTag = TextUtils.isEmpty(tag) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tag;
        if (imageDownload != null) {
            try {
                // Waits at most five seconds for the image. Failure, timeout or interruption still
                // posts the notification without it. Timeout and interruption close the download,
                // and interruption also restores the thread's interrupt flag.
                Bitmap bitmap = (Bitmap) Tasks.await(Preconditions.checkNotNull(imageDownload.u), 5L, TimeUnit.SECONDS);
                builder.d(bitmap);
                i0.BigPictureStyle bigPictureStyle = new i0.BigPictureStyle();
                bigPictureStyle.e = bitmap == null ? null : IconCompat.d(bitmap);
                bigPictureStyle.f = null;
                bigPictureStyle.g = true;
                builder.f(bigPictureStyle);
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                imageDownload.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                imageDownload.close();
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((FirebaseMessagingService) holder).getSystemService("notification"))
                .notify(notificationTag, 0, builder.a());
        // Also true when the notification had no channel, icon override or image; only noui and
        // foreground decide the return value.
        return true;
    }


    /**
     * Hands out the line hasNext buffered in payload and clears it so the next call reads a new
     * line. At the end of input it throws NoSuchElementException.
     */
    public String next() throws IOException {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            String line = ((String)payload);
            payload = null;
            return line;
        }
    }

    /**
     * AES-GCM version of the key builder. Variant p gives an empty prefix and forbids an ID, o
     * gives 00 plus the ID, and n gives 01 plus the ID; any other variant is rejected.
     */
    public AesGcmKey buildAesGcmKey() throws GeneralSecurityException {
        if (((AesGcmParameters) delegate) !=null&& holder !=null) {
            // Parameters field b must equal the byte length of the key material in holder.
            if (((AesGcmParameters) delegate) .b != ((n4.Bytes)((io.flutter.plugins.camerax.G_2) holder).t).a_3.length) {
                throw new GeneralSecurityException("Key size mismatch");
            } else if (((AesGcmParameters) delegate) .e != Variant.p && (Integer) payload == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (((AesGcmParameters) delegate) .e == Variant.p && payload != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else {
                n4.Bytes outputPrefix;
                if (((AesGcmParameters) delegate) .e == Variant.p) {
                    outputPrefix = n4.Bytes.a(new byte[0]);
                } else if (((AesGcmParameters) delegate) .e == Variant.o) {
                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)0).putInt((Integer)payload).array());
                } else {
                    if (((AesGcmParameters) delegate) .e != Variant.n) {
                        throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((AesGcmParameters) delegate) .e);
                    }

                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)1).putInt((Integer)payload).array());
                }

                return new AesGcmKey((AesGcmParameters) delegate, outputPrefix);
            }
        } else {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }

    /**
     * AES-GCM-SIV version. Variant s gives an empty prefix, r gives 00 plus the ID, and q gives 01
     * plus the ID. For ID 42 under r that is 00 00 00 00 2A.
     */
    public AesGcmSivKey buildAesGcmSivKey() throws GeneralSecurityException {
        if (((AesGcmSivParameters) delegate) !=null&& holder !=null) {
            // The size check runs before the ID checks, so a size mismatch is reported even when
            // the ID is also wrong.
            if (((AesGcmSivParameters) delegate) .b != ((n4.Bytes)((io.flutter.plugins.camerax.G_2) holder).t).a_3.length) {
                throw new GeneralSecurityException("Key size mismatch");
            } else if (((AesGcmSivParameters) delegate) .c != Variant.s && (Integer) payload == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (((AesGcmSivParameters) delegate) .c == Variant.s && payload != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else {
                n4.Bytes outputPrefix;
                if (((AesGcmSivParameters) delegate) .c == Variant.s) {
                    outputPrefix = n4.Bytes.a(new byte[0]);
                } else if (((AesGcmSivParameters) delegate) .c == Variant.r) {
                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)0).putInt((Integer)payload).array());
                } else {
                    if (((AesGcmSivParameters) delegate) .c != Variant.q) {
                        throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((AesGcmSivParameters) delegate) .c);
                    }

                    outputPrefix = n4.Bytes.a(ByteBuffer.allocate(5).put((byte)1).putInt((Integer)payload).array());
                }

                return new AesGcmSivKey((AesGcmSivParameters) delegate, outputPrefix);
            }
        } else {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }

    /**
     * Each call draws a new random IV from the SecureRandom in holder, so equal plaintexts give
     * different outputs. For 20 bytes of plaintext, AES/CBC/PKCS7 gives 32 bytes of ciphertext,
     * and 48 bytes are returned including the 16-byte IV.
     */
    public byte[] encrypt(byte[] plaintext) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        int ivLength = getIvLength();
        byte[] iv = new byte[ivLength];
        ((SecureRandom) holder).nextBytes(iv);
        AlgorithmParameterSpec ivSpec = createIvSpec(iv);
        Key key = (Key) payload;
        Cipher cipher = (Cipher) delegate;
        // Mode 1 is Cipher.ENCRYPT_MODE. Re-initialising on every call makes the shared Cipher in
        // delegate use the new IV.
        cipher.init(1, key, ivSpec);
        byte[] ciphertext = cipher.doFinal(plaintext);
        // The IV is stored in front of the ciphertext
        byte[] combined = new byte[ciphertext.length + ivLength];
        System.arraycopy(iv, 0, combined, 0, ivLength);
        System.arraycopy(ciphertext, 0, combined, ivLength, ciphertext.length);
        return combined;
    }

    /**
     * Builds a file-backed pending recording for the recorder registered under recorderId and
     * returns the identifier instanceManager.e gives it. holder must be a Context, delegate the
     * instance manager and payload the Flutter API object.
     */
    public Long prepareRecording(String path, Long recorderId) {
        if ((Context) this.holder == null) {
            throw new IllegalStateException("Context must be set to prepare recording.");
        }
        long recorderIdValue = recorderId;
        a0_2 instanceManager = (a0_2) this.delegate;
        Object recorderInstance = instanceManager.f(recorderIdValue);
        Objects.requireNonNull(recorderInstance);
        U.Recorder recorder = (U.Recorder) recorderInstance;
        File file;
        try {
            // Exceptions raised while creating the File are wrapped in RuntimeException.
            file = new File(path);
        } catch (NullPointerException | SecurityException e) {
            throw new RuntimeException(e);
        }
        Long fileSizeLimit = 0L;
        Long durationLimit = 0L;
        if (!"".isEmpty()) {
            String message = "Missing required properties:".concat("");
            throw new IllegalStateException(message);
        }
        long fileSizeLimitValue = fileSizeLimit;
        long durationLimitValue = durationLimit;
        U.FileOutputSettings fileOutputOptions = new U.FileOutputSettings(fileSizeLimitValue, durationLimitValue, file);
        U.FileOutputOptions outputOptions = new U.FileOutputOptions(fileOutputOptions);
        Context context = (Context) this.holder;
        U.PendingRecording pendingRecording = new U.PendingRecording(context, recorder, outputOptions);
        // Audio is enabled only when RECORD_AUDIO is granted. It then fails with SecurityException
        // if N3.PermissionChecker.d reports -1, and fails through t0.Preconditions.g unless the
        // recorder's media spec field e is non-zero.
        if (j0.ContextCompat.checkSelfPermission((Context) this.holder, "android.permission.RECORD_AUDIO") == 0) {
            if (N3.PermissionChecker.d(pendingRecording.a, "android.permission.RECORD_AUDIO") == -1) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            t0.Preconditions.g("The Recorder this recording is associated to doesn't support audio.",
                    ((U.MediaSpec) U.Recorder.l(pendingRecording.b.C)).b.e != 0);
            pendingRecording.f = true;
        }
        com.it_nomads.fluttersecurestorage.ciphers.d_2 reply = new com.it_nomads.fluttersecurestorage.ciphers.d_2(22);
        io.flutter.plugins.camerax.b_2 flutterApi = (io.flutter.plugins.camerax.b_2) payload;
        // The pending recording is passed to flutterApi.b.b, and the id it returns is sent once on
        // the PendingRecordingFlutterApi.create channel before the identifier is read back.
        Long pendingRecordingId = flutterApi.b.b(pendingRecording);
        Object messageCodec = com.google.firebase.messaging.u_2.x;
        io.flutter.plugins.camerax.x_2 codec = io.flutter.plugins.camerax.x_2.k;
        y6.BinaryMessenger messenger = flutterApi.a;
        com.google.firebase.messaging.u_2 channel = new com.google.firebase.messaging.u_2(messenger,
                "dev.flutter.pigeon.PendingRecordingFlutterApi.create", codec, null);
        List list = Collections.singletonList(pendingRecordingId);
        channel.z(new ArrayList<>(list), new com.it_nomads.fluttersecurestorage.ciphers.d_2(reply));
        Long identifier = instanceManager.e(pendingRecording);
        Objects.requireNonNull(identifier);
        return identifier;
    }

    /**
     * Expands a URL template: delegate holds the literal pieces, one more than the identifiers in
     * holder, and payload holds format strings. Code 1 inserts the representation id, 2 the
     * segment number, 3 the bandwidth and 4 the time. Pieces ["seg-", ".m4s"], codes [2] and
     * formats ["%05d"] with segment 7 give "seg-00007.m4s".
     */
    public String buildUri(String representationId, long segmentNumber, int bandwidth, long time) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        while (true) {
            ArrayList identifiers = (ArrayList) holder;
            int size = identifiers.size();
            ArrayList urlPieces = (ArrayList) delegate;
            if (index >= size) {
                // Once all identifiers are used, the final piece at index size is appended.
                // urlPieces must therefore hold exactly one more entry than identifiers.
                return builder.append((String) urlPieces.get(identifiers.size())).toString();
            }
            builder.append((String) urlPieces.get(index));
            // A code other than 1 to 4 appends nothing but its preceding piece.
            if (((Integer) identifiers.get(index)).intValue() == 1) {
                builder.append(representationId);
            } else {
                int identifier = (Integer) identifiers.get(index);
                ArrayList formatTags = (ArrayList) payload;
                if (identifier == 2) {
                    // Locale.US keeps digits ASCII whatever the device locale.
                    builder.append(String.format(Locale.US, (String) formatTags.get(index), Long.valueOf(segmentNumber)));
                } else if (((Integer) identifiers.get(index)).intValue() == 3) {
                    builder.append(String.format(Locale.US, (String) formatTags.get(index), Integer.valueOf(bandwidth)));
                } else if (((Integer) identifiers.get(index)).intValue() == 4) {
                    builder.append(String.format(Locale.US, (String) formatTags.get(index), Long.valueOf(time)));
                }
            }
            index++;
        }
    }

    /**
     * Detaches the analyzer from the ImageAnalysis registered under identifier while holding
     * imageAnalysis.p. When imageAnalysis.q was set, the use case is marked INACTIVE and r() is
     * called. Afterwards instanceManager.j goes back to 3000, the value setAnalyzer lowered to
     * 1000.
     */
    public void clearAnalyzer(Long identifier) {
        Object analysisInstance = ((a0_2) delegate).f(identifier);
        Objects.requireNonNull(analysisInstance);
        ImageAnalysis imageAnalysis = (ImageAnalysis) analysisInstance;
        synchronized (imageAnalysis.p) {
            AnalyzerHolder analyzer = imageAnalysis.o;
            analyzer.c();
            // analyzer.s and analyzer.y are cleared together under analyzer.J_3, so code holding
            // that lock never sees one cleared without the other.
            synchronized (analyzer.J_3) {
                analyzer.s = null;
                analyzer.y = null;
            }
            if (imageAnalysis.q != null) {
                imageAnalysis.c = UseCaseState.INACTIVE;
                imageAnalysis.r();
            }
            imageAnalysis.q = null;
        }
        ((a0_2) delegate).j = 3000L;
    }

    /**
     * Does nothing when instanceManager.d already reports the camera state. Otherwise it sends a
     * new error first, with its code, so the error is registered before its id is looked up for
     * the state message, which carries the state id, type and error id.
     */
    public void createCameraState(E.CameraState cameraState, io.flutter.plugins.camerax.y_2 stateType, E.StateError error,
            com.it_nomads.fluttersecurestorage.ciphers.d_2 reply) {
        a0_2 instanceManager = (a0_2) this.holder;
        if (instanceManager.d(cameraState)) {
            return;
        }
        if (error != null) {
            Long code = (long) error.a;
            v.ReplyHolder errorReply = new v.ReplyHolder();
            if (!instanceManager.d(error)) {
                Long errorId = instanceManager.b(error);
                Object messageCodec = com.google.firebase.messaging.u_2.x;
                StandardMessageCodec codec = new StandardMessageCodec();
                y6.BinaryMessenger messenger = (y6.BinaryMessenger) this.delegate;
                com.google.firebase.messaging.u_2 channel = new com.google.firebase.messaging.u_2(messenger,
                        "dev.flutter.pigeon.CameraStateErrorFlutterApi.create", codec, null);
                List list = Arrays.asList(new Long[]{errorId, code});
                channel.z(new ArrayList<>(list), new io.flutter.plugins.camerax.ReplyForwarder(4, errorReply));
            }
        }
        Long stateId = instanceManager.b(cameraState);
        io.flutter.plugins.camerax.CameraStateTypeData typeData = new io.flutter.plugins.camerax.CameraStateTypeData();
        typeData.a = stateType;
        Long errorId = instanceManager.e(error);
        io.flutter.plugins.camerax.CameraStateFlutterApi flutterApi = (io.flutter.plugins.camerax.CameraStateFlutterApi) payload;
        Object messageCodec = com.google.firebase.messaging.u_2.x;
        io.flutter.plugins.camerax.x_2 codec = io.flutter.plugins.camerax.x_2.e;
        y6.BinaryMessenger messenger = flutterApi.a;
        com.google.firebase.messaging.u_2 channel = new com.google.firebase.messaging.u_2(messenger,
                "dev.flutter.pigeon.CameraStateFlutterApi.create", codec, null);
        List list = Arrays.asList(new Object[]{stateId, typeData, errorId});
        channel.z(new ArrayList<>(list), new io.flutter.plugins.camerax.d_2(reply, 4));
    }

    /**
     * Builds the analysis config with an optional target rotation and an optional resolution
     * selector registered under resolutionSelectorId, then registers the new ImageAnalysis under
     * identifier.
     */
    public void createImageAnalysis(Long identifier, Long targetRotation, Long resolutionSelectorId) {
        ((c8.d_2) payload).getClass();
        MutableOptionsBundle config = new ImageAnalysisBuilder(0).t;
        if (targetRotation != null) {
            int rotation = targetRotation.intValue();
            config.x(ImageOutputConfig.m, rotation);
        }
        a0_2 instanceManager = (a0_2) this.delegate;
        if (resolutionSelectorId != null) {
            R.ResolutionSelector resolutionSelector = (R.ResolutionSelector) instanceManager.f(resolutionSelectorId);
            Objects.requireNonNull(resolutionSelector);
            config.x(ImageOutputConfig.t, resolutionSelector);
        }
        // Snapshots the mutable bundle into an immutable OptionsBundle so later edits to config
        // cannot change the created use case.
        ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(OptionsBundle.t(config));
        ImageOutputConfig.m(analysisConfig);
        ImageAnalysis imageAnalysis = new ImageAnalysis(analysisConfig);
        instanceManager.a(identifier, imageAnalysis);
    }

    /**
     * Requires a Context in holder. Each optional argument rebuilds the video spec by copying all
     * four fields and overriding one, so the later options keep the earlier ones. The recorder
     * runs callbacks on the main executor and is registered under identifier.
     */
    public void createRecorder(Long identifier, Long aspectRatio, Long bitRate, Long qualitySelectorId) {
        if ((Context) holder == null) {
            throw new IllegalStateException("Context must be set to create Recorder instance.");
        }
        v.ReplyHolder encoderFactory = U.Recorder.l0;
        C3.MediaSpecBuilder settingsBuilder = U.MediaSpec.a();
        if (aspectRatio != null) {
            int aspectRatioValue = aspectRatio.intValue();
            U.VideoSpec videoSpec = (U.VideoSpec) settingsBuilder.t;
            if (videoSpec == null) {
                throw new IllegalStateException("Property \"videoSpec\" has not been set");
            }
            W2.VideoSpecBuilder specBuilder = new W2.VideoSpecBuilder(7, false);
            specBuilder.t = videoSpec.a;
            specBuilder.u = videoSpec.b;
            specBuilder.v = videoSpec.c;
            specBuilder.w = videoSpec.d;
            specBuilder.w = aspectRatioValue;
            settingsBuilder.t = specBuilder.o();
        }
        if (bitRate != null) {
            int bitRateValue = bitRate.intValue();
            // A bitrate of zero or less is rejected. A valid one becomes a one-point range:
            // 5000000 gives Range(5000000, 5000000).
            if (bitRateValue <= 0) {
                throw new IllegalArgumentException(com.google.android.gms.internal.mlkit_vision_barcode.b_2.g(bitRateValue,
                        "The requested target bitrate ", " is not supported. Target bitrate must be greater than 0."));
            }
            U.VideoSpec videoSpec = (U.VideoSpec) settingsBuilder.t;
            if (videoSpec == null) {
                throw new IllegalStateException("Property \"videoSpec\" has not been set");
            }
            W2.VideoSpecBuilder specBuilder = new W2.VideoSpecBuilder(7, false);
            specBuilder.t = videoSpec.a;
            specBuilder.u = videoSpec.b;
            specBuilder.v = videoSpec.c;
            specBuilder.w = videoSpec.d;
            specBuilder.v = new Range<>(bitRateValue, bitRateValue);
            settingsBuilder.t = specBuilder.o();
        }
        a0_2 instanceManager = (a0_2) this.delegate;
        if (qualitySelectorId != null) {
            U.QualitySelector qualitySelector = (U.QualitySelector) instanceManager.f(qualitySelectorId);
            Objects.requireNonNull(qualitySelector);
            U.VideoSpec videoSpec = (U.VideoSpec) settingsBuilder.t;
            if (videoSpec == null) {
                throw new IllegalStateException("Property \"videoSpec\" has not been set");
            }
            W2.VideoSpecBuilder specBuilder = new W2.VideoSpecBuilder(7, false);
            specBuilder.t = videoSpec.a;
            specBuilder.u = videoSpec.b;
            specBuilder.v = videoSpec.c;
            specBuilder.w = videoSpec.d;
            specBuilder.t = qualitySelector;
            settingsBuilder.t = specBuilder.o();
        }
        Executor mainExecutor = j0.ContextCompat.getMainExecutor((Context) holder);
        t0.Preconditions.f(mainExecutor, "The specified executor can't be null.");
        U.Recorder recorder = new U.Recorder(mainExecutor, settingsBuilder.E(), encoderFactory, encoderFactory);
        instanceManager.a(identifier, recorder);
    }

    /**
     * Forwards to the handler executor in delegate, which decides the thread the runnable runs on.
     */
    public void execute(Runnable runnable) {
        ((Z2.HandlerExecutor) delegate).execute(runnable);
    }

    // Name of the preference entry that holds the wrapped AES key
    public String getAesPreferencesKey() {
        return "VGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK";
    }

    /**
     * Any failure to obtain the cipher, such as NoSuchAlgorithmException, escapes unchecked
     * through rethrowUnchecked, so callers need no throws clause.
     */
    public Cipher getCipher() {
        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Registers and describes the exposure state of the camera info under identifier only the
     * first time instanceManager.d does not know it, then returns its id. The range comes from
     * CONTROL_AE_COMPENSATION_RANGE; for example -12..12 with step 1/6 sends -12, 12 and 0.1666….
     * When exposureState.j() is false the step sent is 0.0.
     */
    public Long getExposureState(Long identifier) {
        long identifierValue = identifier;
        a0_2 instanceManager = (a0_2) this.holder;
        Object cameraInfo = instanceManager.f(identifierValue);
        Objects.requireNonNull(cameraInfo);
        I5.ExposureState exposureState = ((androidx.camera.core.impl.CameraInfoInternal) cameraInfo).g();
        v.ReplyHolder reply = new v.ReplyHolder();
        if (!instanceManager.d(exposureState)) {
            Range range = (Range) ((y.CameraCharacteristicsCompat) exposureState.v).a(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            Long minCompensation = ((Integer) range.getLower()).longValue();
            Long maxCompensation = ((Integer) range.getUpper()).longValue();
            io.flutter.plugins.camerax.ExposureCompensationRange compensationRange = new io.flutter.plugins.camerax.ExposureCompensationRange();
            compensationRange.a = minCompensation;
            compensationRange.b = maxCompensation;
            Double compensationStep = (!exposureState.j() ? Rational.ZERO
                    : (Rational) ((y.CameraCharacteristicsCompat) exposureState.v).a(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)).doubleValue();
            Long exposureStateId = instanceManager.b(exposureState);
            Object messageCodec = com.google.firebase.messaging.u_2.x;
            io.flutter.plugins.camerax.x_2 codec = io.flutter.plugins.camerax.x_2.g;
            y6.BinaryMessenger messenger = (y6.BinaryMessenger) this.delegate;
            com.google.firebase.messaging.u_2 channel = new com.google.firebase.messaging.u_2(messenger,
                    "dev.flutter.pigeon.ExposureStateFlutterApi.create", codec, null);
            List list = Arrays.asList(new Object[]{exposureStateId, compensationRange, compensationStep});
            channel.z(new ArrayList<>(list), new io.flutter.plugins.camerax.ReplyForwarder(6, reply));
        }
        return instanceManager.e(exposureState);
    }

    /**
     * 16 bytes is the AES block size, which CBC requires for its IV; encrypt prepends exactly this
     * many bytes.
     */
    public int getIvLength() {
        return 16;
    }

    public AlgorithmParameterSpec createIvSpec(byte[] iv) {
        return new IvParameterSpec(iv);
    }

    /**
     * Memoises profiles per quality in payload, null results included, so an unsupported quality
     * reaches the provider only once. When a StretchedVideoResolutionQuirk is present, quality 4
     * becomes 640x480, 5 becomes 960x720 and 6 becomes 1440x1080; other qualities keep the
     * provider's profiles.
     */
    public androidx.camera.core.impl.EncoderProfilesProxy getResolutionInfo(int quality) {
        HashMap cache = (HashMap) payload;
        if (cache.containsKey(quality)) {
            return (androidx.camera.core.impl.EncoderProfilesProxy) cache.get(quality);
        }
        EncoderProfilesProvider provider = (EncoderProfilesProvider) this.delegate;
        androidx.camera.core.impl.EncoderProfilesProxy profiles;
        if (provider.k(quality)) {
            profiles = provider.v(quality);
            Objects.requireNonNull(profiles);
            Iterator iterator = ((V5.Quirks) holder).c(StretchedVideoResolutionQuirk.class).iterator();
            Size size;
            while (true) {
                if (!iterator.hasNext()) {
                    size = null;
                    break;
                }
                // Null entries are skipped. The first non-null quirk decides the size, and the
                // loop stops there.
                if ((StretchedVideoResolutionQuirk) iterator.next() == null) {
                    continue;
                }
                if (quality == 4) {
                    size = new Size(640, 480);
                } else if (quality == 5) {
                    size = new Size(960, 720);
                } else if (quality == 6) {
                    size = new Size(1440, 1080);
                } else {
                    size = null;
                }
                break;
            }
            if (size == null) {
                cache.put(quality, profiles);
                return profiles;
            }
            // Replace the reported video resolution with the one the quirk requires
            ArrayList videoProfiles = new ArrayList<>();
            // Each video profile is rebuilt with only width and height changed; codec, media type,
            // bitrate, frame rate, profile, HDR format, bit depth and chroma subsampling are
            // copied.
            for (androidx.camera.core.impl.VideoProfileProxy profile : (List<androidx.camera.core.impl.VideoProfileProxy>) profiles.d()) {
                int codec = profile.a;
                int width = size.getWidth();
                int height = size.getHeight();
                int bitDepth = profile.i;
                int chromaSubsampling = profile.j;
                String mediaType = profile.b;
                int bitrate = profile.c;
                int frameRate = profile.d;
                int profileId = profile.g;
                int hdrFormat = profile.h;
                videoProfiles.add(new androidx.camera.core.impl.VideoProfileProxy(codec, mediaType, bitrate, frameRate, width, height, profileId,
                        hdrFormat, bitDepth, chromaSubsampling));
            }
            // When the provider gave no video profiles, nothing can be rewritten, and the quality
            // is cached as null.
            if (!videoProfiles.isEmpty()) {
                profiles = androidx.camera.core.impl.ImmutableEncoderProfilesProxy.e(profiles.a(), profiles.b(), profiles.c(), videoProfiles);
                cache.put(quality, profiles);
                return profiles;
            }
        }
        profiles = null;
        cache.put(quality, profiles);
        return profiles;
    }

    /**
     * Returns null without messaging when the LiveData under identifier has no value. Ordinal 0
     * sends a camera state through a temporary kind-20 handler, and ordinal 1 sends a zoom state;
     * each returns the registered id. Any other type throws IllegalArgumentException.
     */
    public Long getLiveDataValue(Long identifier, io.flutter.plugins.camerax.LiveDataSupportedTypeData type) {
        long identifierValue = identifier;
        a0_2 instanceManager = (a0_2) this.holder;
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) instanceManager.f(identifierValue);
        Objects.requireNonNull(liveData);
        Object value = liveData.d();
        if (value == null) {
            return null;
        }
        io.flutter.plugins.camerax.LiveDataSupportedType valueType = type.a;
        int ordinal = valueType.ordinal();
        y6.BinaryMessenger messenger = (y6.BinaryMessenger) this.delegate;
        switch (ordinal) {
            case 0:
                {
                    E.CameraState cameraState = (E.CameraState) value;
                    PluginHandler stateApi = new PluginHandler(messenger, instanceManager, 20);
                    io.flutter.plugins.camerax.y_2 stateType = toCameraStateType(cameraState.a);
                    com.it_nomads.fluttersecurestorage.ciphers.d_2 reply = new com.it_nomads.fluttersecurestorage.ciphers.d_2(20);
                    stateApi.createCameraState(cameraState, stateType, cameraState.b, reply);
                    return instanceManager.e(cameraState);
                }
            case 1:
                {
                    ZoomState zoomState = (ZoomState) value;
                    new io.flutter.plugins.camerax.b_2(messenger, instanceManager)
                            .a(zoomState, new com.it_nomads.fluttersecurestorage.ciphers.d_2(21));
                    return instanceManager.e(zoomState);
                }
            default:
                throw new IllegalArgumentException("The type of LiveData whose value was requested is not supported.");
        }
    }

    /**
     * Registers the zoom-state LiveData of the camera info under identifier and announces it with
     * type ZOOM_STATE once, then returns its id on every call.
     */
    public Long getZoomState(Long identifier) {
        long identifierValue = identifier;
        a0_2 instanceManager = (a0_2) this.holder;
        Object cameraInfo = instanceManager.f(identifierValue);
        Objects.requireNonNull(cameraInfo);
        androidx.lifecycle.LiveData liveData = ((androidx.camera.core.impl.CameraInfoInternal) cameraInfo).p();
        io.flutter.plugins.camerax.LiveDataSupportedType valueType = io.flutter.plugins.camerax.LiveDataSupportedType.ZOOM_STATE;
        com.it_nomads.fluttersecurestorage.ciphers.d_2 reply = new com.it_nomads.fluttersecurestorage.ciphers.d_2(18);
        if (!instanceManager.d(liveData)) {
            Long liveDataId = instanceManager.b(liveData);
            io.flutter.plugins.camerax.LiveDataSupportedTypeData typeData = new io.flutter.plugins.camerax.LiveDataSupportedTypeData();
            if (valueType == null) {
                throw new IllegalStateException("Nonnull field \"value\" is null.");
            }
            typeData.a = valueType;
            Object messageCodec = com.google.firebase.messaging.u_2.x;
            io.flutter.plugins.camerax.x_2 codec = io.flutter.plugins.camerax.x_2.i;
            y6.BinaryMessenger messenger = (y6.BinaryMessenger) this.delegate;
            com.google.firebase.messaging.u_2 channel = new com.google.firebase.messaging.u_2(messenger,
                    "dev.flutter.pigeon.LiveDataFlutterApi.create", codec, null);
            List list = Arrays.asList(new Object[]{liveDataId, typeData});
            channel.z(new ArrayList<>(list), new io.flutter.plugins.camerax.d_2(reply, 11));
        }
        return instanceManager.e(liveData);
    }

    /**
     * Sources in order: the already-buffered line, then the queued lines unchanged, then reader
     * lines trimmed with blank ones skipped. Reader lines "  a  ", "", "b" yield "a" then "b".
     * Returns false only when the queue is empty and the reader is exhausted.
     */
    public boolean hasNext() throws IOException {
        if ((String) payload != null) {
            return true;
        }
        ArrayDeque queuedLines = (ArrayDeque) this.holder;
        if (!queuedLines.isEmpty()) {
            String line = (String) queuedLines.poll();
            line.getClass();
            payload = line;
            return true;
        }
        // Skip blank lines from the reader
        String trimmed;
        do {
            String line = ((BufferedReader) delegate).readLine();
            payload = line;
            if (line == null) {
                return false;
            }
            trimmed = line.trim();
            payload = trimmed;
        } while (trimmed.isEmpty());
        return true;
    }

    /**
     * Runs the previous dispatch runnable right away before posting a new one at the front of the
     * handler queue. An earlier event is therefore handled before a later one, and payload always
     * holds the most recent runnable.
     */
    public void postDispatchRunnable(androidx.lifecycle.Lifecycle.Event event) {
        DispatchRunnable lastRunnable = (DispatchRunnable) payload;
        if (lastRunnable != null) {
            lastRunnable.run();
        }
        DispatchRunnable runnable = new DispatchRunnable((androidx.lifecycle.LifecycleRegistry) delegate, event);
        payload = runnable;
        ((Handler) holder).postAtFrontOfQueue(runnable);
    }

    /**
     * Requires a Context in holder. It sets instanceManager.j to 1000 and calls h() before looking
     * up the ImageAnalysis and analyzer, and clearAnalyzer later restores j to 3000. Analysis
     * callbacks run on the main executor.
     */
    public void setAnalyzer(Long identifier, Long analyzerId) {
        if ((Context) holder == null) {
            throw new IllegalStateException("Context must be set to set an Analyzer.");
        }
        a0_2 instanceManager = (a0_2) this.delegate;
        instanceManager.j = 1000L;
        instanceManager.h();
        ImageAnalysis imageAnalysis = (ImageAnalysis) ((a0_2) this.delegate).f(identifier);
        Objects.requireNonNull(imageAnalysis);
        Executor mainExecutor = j0.ContextCompat.getMainExecutor((Context) holder);
        Analyzer analyzer = (Analyzer) instanceManager.f(analyzerId);
        Objects.requireNonNull(analyzer);
        imageAnalysis.H(mainExecutor, analyzer);
    }

    /**
     * Accepts only 16 or 32 bytes, and the message reports bits: 24 gives "Invalid key size 192".
     * The size is kept in payload, where buildAesCmacParameters reads it.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    Integer.valueOf(keySize * 8)));
        }
        payload = keySize;
    }

    /**
     * Adds each overlay to the map in payload with fade-in, transparency, z-index and visibility
     * copied from the message, and a tile provider bound to the overlay id. The controller is
     * stored in delegate under that id, and a repeated id replaces the earlier entry.
     */
    public void addTileOverlays(List tileOverlays) {
        for (TileOverlayMessage overlayData : (List<TileOverlayMessage>) tileOverlays) {
            TileOverlayOptions options = new TileOverlayOptions();
            options.fadeIn(overlayData.b);
            options.transparency(overlayData.c.floatValue());
            options.zIndex(overlayData.d.longValue());
            options.visible(overlayData.e);
            String overlayId = overlayData.a;
            options.tileProvider(new TileProviderController((TileSupplier) holder, overlayId));
            TileOverlay overlay = ((GoogleMap) payload).addTileOverlay(options);
            TileOverlayController controller = new TileOverlayController(overlay);
            ((HashMap) delegate).put(overlayId, controller);
        }
    }

    /**
     * Loads or creates the AES key for the storage cipher. A stored value is Base64-decoded and
     * passed to rsaCipher.S, whose result becomes payload. If that throws, the error is logged and
     * a new key replaces the stored one. Every exception leaves through rethrowUnchecked.
     */
    public PluginHandler(Context context, a1.b_2 rsaCipher) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, CertificateException, IllegalBlockSizeException {
        try {
            this.holder = new SecureRandom();
            String keyName = getAesPreferencesKey();
            SharedPreferences preferences = context.getSharedPreferences("FlutterSecureKeyStorage", 0);
            SharedPreferences.Editor editor = preferences.edit();
            String wrappedKey = preferences.getString(keyName, null);
            // The cipher is created before any key handling, so encrypt has a Cipher even when the
            // stored key is reused.
            delegate = getCipher();
            if (wrappedKey != null) {
                try {
                    payload = rsaCipher.S(Base64.decode(wrappedKey, 0));
                    return;
                } catch (Exception e) {
                    Log.e("StorageCipher18Impl", "unwrap key failed", e);
                }
            }
            // No usable stored key: create a new AES key and store it wrapped with the keystore key
            byte[] keyBytes = new byte[16];
            ((SecureRandom) this.holder).nextBytes(keyBytes);
            // New keys are 16 random bytes, that is AES-128, regardless of any size set with
            // setKeySize.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            payload = secretKey;
            rsaCipher.getClass();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            String alias = (String) rsaCipher.t;
            Certificate certificate = keyStore.getCertificate(alias);
            // The certificate must already exist under alias rsaCipher.t in AndroidKeyStore;
            // otherwise the new key cannot be wrapped and construction fails.
            if (certificate == null) {
                throw new Exception(com.google.android.gms.internal.mlkit_vision_barcode.b_2.h("No certificate found under alias: ",
                        alias));
            }
            PublicKey publicKey = certificate.getPublicKey();
            if (publicKey == null) {
                throw new Exception(com.google.android.gms.internal.mlkit_vision_barcode.b_2.h("No key found under alias: ",
                        alias));
            }
            Cipher cipher = rsaCipher.F();
            // Mode 3 is Cipher.WRAP_MODE. The wrapped key is stored Base64-encoded under the
            // preference name, and apply writes it asynchronously.
            cipher.init(3, publicKey, rsaCipher.C());
            editor.putString(keyName, Base64.encodeToString(cipher.wrap(secretKey), 0));
            editor.apply();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Kind 20 also creates the camera-state API used by createCameraState, kind 22 leaves payload
     * null, and any other kind stores a kind-22 a1.b_2 in payload. delegate is always the
     * messenger and holder the instance manager.
     */
    public PluginHandler(y6.BinaryMessenger messenger, a0_2 instanceManager, int kind) {
        switch (kind) {
            case 20:
                this.delegate = messenger;
                this.holder = instanceManager;
                payload = new io.flutter.plugins.camerax.CameraStateFlutterApi(messenger);
                return;
            case 22:
                this.delegate = messenger;
                this.holder = instanceManager;
                return;
            default:
                this.delegate = messenger;
                this.holder = instanceManager;
                payload = new a1.b_2(messenger, instanceManager, 22);
                return;
        }
    }

    /**
     * Only argumentRange is checked for null; methods and resultMethod are stored as given.
     */
    public PluginHandler(IntRange argumentRange, Method[] methods, Method resultMethod) {
        Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
        delegate = argumentRange;
        this.holder = methods;
        payload = resultMethod;
    }

    /**
     * delegate starts as a Format whose builder field l is set from U0.MimeTypes.l(mimeType).
     * Method a later announces this format, and d replaces it when the offset changes.
     */
    public PluginHandler(String mimeType) {
        U0.FormatBuilder formatBuilder = new U0.FormatBuilder();
        formatBuilder.l = U0.MimeTypes.l(mimeType);
        delegate = new U0.Format(formatBuilder);
    }

    /**
     * Signature role: the signature sits in delegate, while the Cipher and Mac roles use holder
     * and payload instead.
     */
    public PluginHandler(Signature signature) {
        this.delegate = signature;
        holder = null;
        payload = null;
    }

    /**
     * The cipher goes in holder rather than delegate, unlike the storage-cipher role, which keeps
     * its Cipher in delegate.
     */
    public PluginHandler(Cipher cipher) {
        this.holder = cipher;
        delegate = null;
        payload = null;
    }

    /**
     * The Mac is kept in payload with the other two fields null.
     */
    public PluginHandler(Mac mac) {
        payload = mac;
        holder = null;
        delegate = null;
    }

    /**
     * payload starts null, so the first hasNext call pulls from the queue or the reader.
     */
    public PluginHandler(ArrayDeque queuedLines, BufferedReader reader) {
        this.holder = queuedLines;
        this.delegate = reader;
    }

}
