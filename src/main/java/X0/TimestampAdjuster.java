/*
 * Stores a fixed first-sample time that d() returns; b and c start at Long.MIN_VALUE + 1.
 */
package X0;

public class TimestampAdjuster {
    public final long a;
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;

    public TimestampAdjuster(long firstSampleTimeUs) {
        a = firstSampleTimeUs;
    }

    public synchronized long d() {
        return a;
    }
}
