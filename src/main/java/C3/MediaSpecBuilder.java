package C3;

// Media-spec builder: t holds the video spec (U.VideoSpec), b the audio spec.
public class MediaSpecBuilder {
    public Object t;
    public U.AudioSpec b = new U.AudioSpec(-1);

    public U.MediaSpec E() {
        return new U.MediaSpec((U.VideoSpec) t, b);
    }
}
