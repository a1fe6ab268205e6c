/*
 * Stores a cue in a, and the values passed as its start and end times in microseconds in b and c.
 */
package e2;

public class TimedCue {
    public final W0.Cue a;
    public final long b;
    public final long c;

    public TimedCue(W0.Cue cue, long startTimeUs, long endTimeUs) {
        a = cue;
        b = startTimeUs;
        c = endTimeUs;
    }
}
