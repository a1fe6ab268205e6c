package app.bridge;

public class y_2 {
    public final int b;
    public final j_2 c;

    public y_2(int b, j_2 c) {
        this.b = b;
        this.c = c;
    }
}
