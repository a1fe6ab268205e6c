package U;

// Audio spec; e is the channel count, 0 = no audio, -1 = chosen automatically.
public class AudioSpec {
    public final int e;

    public AudioSpec(int channelCount) {
        e = channelCount;
    }
}
