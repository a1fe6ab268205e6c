package e4;

public class a_2 {
    public final c_2 a;
    public final n4.a_2 b;

    public a_2(c_2 a, n4.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
