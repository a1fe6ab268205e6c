/*
 * Pairs a video spec with an audio spec; a() starts a builder whose video spec holds a new
 * QualitySelector, null, the range 1 to Integer.MAX_VALUE, and -1.
 */
package U;

public class MediaSpec {
    public final VideoSpec a;
    public final AudioSpec b;

    public MediaSpec(VideoSpec videoSpec, AudioSpec audioSpec) {
        a = videoSpec;
        b = audioSpec;
    }

    public static C3.MediaSpecBuilder a() {
        C3.MediaSpecBuilder builder = new C3.MediaSpecBuilder();
        builder.t = new VideoSpec(new QualitySelector(), null, new android.util.Range<>(1, Integer.MAX_VALUE), -1);
        return builder;
    }
}
