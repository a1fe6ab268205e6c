package U0;

public class r_2 {
    public final String l;
    public final long r;

    public r_2(q_2 builder) {
        l = builder.l;
        r = builder.q;
    }

    public q_2 a() {
        q_2 builder = new q_2();
        builder.l = l;
        builder.q = r;
        return builder;
    }
}
