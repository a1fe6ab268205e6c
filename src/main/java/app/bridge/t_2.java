package app.bridge;

public class t_2 {
    public final int b;
    public final j_2 e;

    public t_2(int b, j_2 e) {
        this.b = b;
        this.e = e;
    }
}
