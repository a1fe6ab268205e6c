package app.bridge;

public class x_2 {
    public final y_2 a;
    public final n4.a_2 b;

    public x_2(y_2 a, n4.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
