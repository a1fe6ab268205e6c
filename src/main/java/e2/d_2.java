package e2;

public class d_2 {
    public final W0.b_2 a;
    public final long b;
    public final long c;

    public d_2(W0.b_2 cue, long startTimeUs, long endTimeUs) {
        a = cue;
        b = startTimeUs;
        c = endTimeUs;
    }
}
