/*
 * Exercises several media helpers, most of them built through overloaded PluginHandler
 * constructors, plus TaskRunner actions for a player listener, an export handler, an external
 * parser, a request monitor and a load event. Each test builds a small fixture, such as a copying
 * shadow codec, a recording track output, a fixed cue list or a stub listener. It runs one
 * operation and compares what was recorded with values traced by hand.
 */
package app;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.media.MediaFormat;
import app.bridge.PluginHandler;
import app.runner.TaskRunner;
import collect.FixedListBuilder;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.regex.Pattern;
import media.*;
import mediasource.MediaPeriodKey;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    @Test
    public void codecRoundTripAndRelease() throws Exception {
        // The shadow decoder copies each input buffer to its output, so whatever is queued comes
        // back unchanged.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0);
        codec.start();
        PluginHandler adapter = new PluginHandler(codec, null, null);
        int in = adapter.n();
        adapter.t(in).put(new byte[]{7, 8, 9});
        adapter.e(in, 3, 123L, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int out;
        while ((out = adapter.p(info)) < 0) assertNotEquals(-3, out);
        assertEquals(123L, info.presentationTimeUs);
        ByteBuffer data = adapter.w(out);
        // The three queued bytes start at info.offset, so offset + 2 holds the last one, 9.
        assertEquals(9, data.get(info.offset + 2));
        adapter.r(out, false);
        adapter.release();
        // After the adapter's release, the codec has no input buffer to hand out.
        assertNull(codec.getInputBuffer(0));
    }

    @Test
    public void sectionReaderWritesAdjustedSamples() {
        List<Object> out = new ArrayList<>();
        z1.TrackOutput track = new z1.TrackOutput() {
            public void a(U0.Format f) { out.add(f.r); }
            public void d(X0.ParsableByteArray d, int size, int part) { d.b += size; }
            public void c(long t, int flags, int size, int off, Object c) { out.add("s" + t + "/" + size); }
        };
        PluginHandler reader = new PluginHandler("Application/ID3");
        X0.TimestampAdjuster adjuster = new X0.TimestampAdjuster(-9223372036854775807L);
        reader.a(adjuster, (id, type) -> track, new f2.TrackIdGenerator(0, 1));
        reader.d(new X0.ParsableByteArray(new byte[4]));
        // Before any adjuster field is set, the first read only emits a format entry with
        // Long.MAX_VALUE and writes no sample.
        assertEquals(List.of(Long.MAX_VALUE), out);
        adjuster.b = 1000;
        adjuster.c = 5000;
        // With the fields at 1000 and 5000, samples come out at 6000 = 1000 + 5000, and the format
        // entry 1000 appears only for the first read after the change.
        reader.d(new X0.ParsableByteArray(new byte[4]));
        reader.d(new X0.ParsableByteArray(new byte[2]));
        adjuster.b = 2000;
        // Changing the field to 2000 emits a fresh format entry and moves the next sample to 2000
        // + 5000 = 7000.
        reader.d(new X0.ParsableByteArray(new byte[1]));
        assertEquals(List.of(Long.MAX_VALUE, 1000L, "s6000/4", "s6000/2", 2000L, "s7000/1"), out);
    }

    static W0.Cue cue(String text, float line) {
        return new W0.Cue(text, null, null, null, line, 0, 0, 0f, 0, 0, 0f, 0f, 0f, false, 0, 0, 0f);
    }

    @Test
    public void subtitleCuesAndEventTimes() {
        // -3.4028235E38F equals -Float.MAX_VALUE and is the line value of the two cues that have
        // no position.
        float none = -3.4028235E38F;
        List<e2.TimedCue> infos = List.of(new e2.TimedCue(cue("p1", 2f), 0, 1000), new e2.TimedCue(cue("p2", 5f), 0, 2000),
                new e2.TimedCue(cue("u1", none), 100, 1500), new e2.TimedCue(cue("u2", none), 0, 1500));
        PluginHandler sub = new PluginHandler(infos, new long[]{0, 1000, 0, 2000, 100, 1500, 0, 1500},
                new long[]{0, 100, 1000, 1500, 2000});
        List<W0.Cue> cues = sub.l(500);
        assertEquals(4, cues.size());
        assertEquals(2f, cues.get(0).e, 0);
        assertEquals(5f, cues.get(1).e, 0);
        assertEquals("u2", cues.get(2).a);
        assertEquals(-1f, cues.get(2).e, 0);
        assertEquals(1, cues.get(2).f);
        assertEquals("u1", cues.get(3).a);
        assertEquals(-2f, cues.get(3).e, 0);
        // At 1000 p1 has ended, leaving three cues.
        assertEquals(3, sub.l(1000).size());
        // The event times are 0, 100, 1000, 1500 and 2000: the next one after 1000 is 1500 at
        // index 3, and nothing follows 2000, giving -1.
        assertEquals(3, sub.f(1000));
        assertEquals(-1, sub.f(2000));
        assertEquals(100L, sub.i(1));
        assertEquals(5, sub.o());
    }

    @Test
    public void lineReaderSkipsBlankLines() throws IOException {
        // Queued lines are served before the reader's; reader lines come back trimmed, and lines
        // that are empty or only whitespace are skipped.
        PluginHandler lines = new PluginHandler(new ArrayDeque<>(List.of("q")), new BufferedReader(new StringReader(" a \n\n  \nb\n")));
        assertEquals("q", lines.next());
        assertEquals("a", lines.next());
        assertTrue(lines.hasNext());
        assertEquals("b", lines.next());
        assertFalse(lines.hasNext());
        assertThrows(NoSuchElementException.class, lines::next);
    }

    @Test
    public void buildUriFromTemplate() {
        PluginHandler template = new PluginHandler(new ArrayList<>(List.of("a/", "/s", ".m4s")),
                new ArrayList<>(List.of(1, 2)), new ArrayList<>(Arrays.asList(null, "%05d")));
        // "rep" fills the first slot and 42 fills the second through %05d, giving "a/" + "rep" +
        // "/s" + "00042" + ".m4s".
        assertEquals("a/rep/s00042.m4s", template.buildUri("rep", 42, 0, 0));
    }

    @Test
    public void playerQueueUpdate() {
        playback.PlayerEngine player = new playback.PlayerEngine();
        MediaPeriodKey k1 = new MediaPeriodKey("p1"), k2 = new MediaPeriodKey("p2");
        player.periodUid = "p1";
        player.timeline = "tl";
        playback.PlayerListenerImpl listener = new playback.PlayerListenerImpl();
        listener.analyticsCollector = new tracking.AnalyticsCollector();
        listener.analyticsCollector.player = player;
        internal.PeriodQueueTracker tracker = listener.analyticsCollector.queueTracker;
        tracker.playingPeriod = tracker.readingPeriod = k1;
        // With an empty list and no key, the run keeps k1 as the playing and reading period, also
        // makes it current, and stores the player's timeline under it.
        new TaskRunner(listener, new FixedListBuilder(), null, 22).run();
        assertSame(k1, tracker.playingPeriod);
        assertSame(k1, tracker.readingPeriod);
        assertSame(k1, tracker.currentPeriod);
        assertEquals("tl", tracker.timelines.get(k1));
        // Passing [k2, k1] with k2 moves playing and reading to k2 and keeps both entries in the
        // queue.
        new TaskRunner(listener, new FixedListBuilder().add(k2).add(k1), k2, 22).run();
        assertSame(k2, tracker.playingPeriod);
        assertSame(k2, tracker.readingPeriod);
        assertEquals(2, ((List<?>) tracker.queue).size());
    }

    @Test
    public void exportOverrideReplacedAndRefreshed() {
        ExportSession session = new ExportSession();
        ExportPathHandler handler = new ExportPathHandler();
        handler.holder = new io.flutter.plugins.camerax.d_2((com.it_nomads.fluttersecurestorage.ciphers.d_2) null, 4);
        handler.holder.t = session;
        ItemOverride first = new ItemOverride() {}, second = new ItemOverride() {};
        // Item 3 twice, then item 4 with no override: the second override replaces the first, the
        // null one adds nothing, and each of the three runs refreshes once and overwrites the
        // output path.
        new TaskRunner(handler, "a.mp4", new ExportItem(3, first), 25).run();
        new TaskRunner(handler, "b.mp4", new ExportItem(3, second), 25).run();
        new TaskRunner(handler, "c.mp4", new ExportItem(4, null), 25).run();
        assertEquals("c.mp4", session.outputPath);
        assertEquals(Map.of(3, second), session.exporter.applied);
        assertEquals(3, session.exporter.refreshes);
    }

    @Test
    public void externalParserRecordsMatchingLines() {
        ExternalParser parser = new ExternalParser();
        parser.metadataPatterns.put(Pattern.compile("Duration: (\\S+)"), "duration");
        Metadata metadata = new Metadata();
        InputStream output = new ByteArrayInputStream("x\nDuration: 12s\n".getBytes());
        // Only the line that matches the pattern is recorded, with group 1 stored under the mapped
        // name.
        new TaskRunner(parser, output, metadata, 27).run();
        assertEquals(Map.of("duration", "12s"), metadata.values);
    }

    @Test
    public void requestMonitorRemovesFinished() {
        app.runner.RequestMonitor monitor = new app.runner.RequestMonitor();
        concurrency.ResultFuture done = new concurrency.ResultFuture(), other = new concurrency.ResultFuture();
        monitor.listeners.addAll(List.of(done, other));
        // Running with the finished future removes only that future from the monitor.
        new TaskRunner(monitor, new app.runner.RequestListener() {}, done, 0).run();
        assertEquals(Set.of(other), monitor.listeners);
    }

    @Test
    public void loadEventDispatched() {
        List<Object> got = new ArrayList<>();
        loading.LoadData data = new loading.LoadData();
        mediasource.MediaSourceListener l = (w, p, d) -> got.addAll(List.of(w, p, d));
        // The listener gets the dispatch info's two values and then the load data, in that order.
        new TaskRunner(new events.EventDispatchInfo(2, "p1"), l, data, 28).run();
        assertEquals(List.of(2, "p1", data), got);
    }
}
