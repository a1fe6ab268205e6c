package W2;

// Video-spec builder.
public class h_2 {
    public Object t, u, v;
    public int w;

    public h_2(int kind, boolean unused) {
    }

    public U.k o() {
        return new U.k(t, u, v, w);
    }
}
