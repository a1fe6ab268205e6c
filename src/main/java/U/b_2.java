package U;

// Audio spec; e is the channel count, 0 = no audio, -1 = chosen automatically.
public class b_2 {
    public final int e;

    public b_2(int channelCount) {
        e = channelCount;
    }
}
