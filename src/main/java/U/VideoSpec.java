package U;

// Video spec: a quality selector, b frame-rate range, c bit-rate range, d aspect ratio (-1 = auto).
public class VideoSpec {
    public final Object a, b, c;
    public final int d;

    public VideoSpec(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
