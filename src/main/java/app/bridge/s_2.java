package app.bridge;

public class s_2 {
    public final t_2 a;
    public final n4.a_2 b;

    public s_2(t_2 a, n4.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
