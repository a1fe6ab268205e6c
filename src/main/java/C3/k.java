package C3;

// Media-spec builder: t holds the video spec (U.k), b the audio spec.
public class k {
    public Object t;
    public U.b_2 b = new U.b_2(-1);

    public U.e_2 E() {
        return new U.e_2((U.k) t, b);
    }
}
