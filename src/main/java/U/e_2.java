package U;

public class e_2 {
    public final k a;
    public final b_2 b;

    public e_2(k videoSpec, b_2 audioSpec) {
        a = videoSpec;
        b = audioSpec;
    }

    public static C3.k a() {
        C3.k builder = new C3.k();
        builder.t = new k(new q_2(), null, new android.util.Range<>(1, Integer.MAX_VALUE), -1);
        return builder;
    }
}
