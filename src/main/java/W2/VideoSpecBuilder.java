/*
 * Collects four values that o() passes, in order, to a new VideoSpec; the constructor arguments
 * are ignored.
 */
package W2;

// Video-spec builder.
public class VideoSpecBuilder {
    public Object t, u, v;
    public int w;

    public VideoSpecBuilder(int kind, boolean unused) {
    }

    public U.VideoSpec o() {
        return new U.VideoSpec(t, u, v, w);
    }
}
