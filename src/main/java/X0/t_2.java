package X0;

public class t_2 {
    public final long a;
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;

    public t_2(long firstSampleTimeUs) {
        a = firstSampleTimeUs;
    }

    public synchronized long d() {
        return a;
    }
}
