package h4;

public class e_2 {
    public final int b, c;
    public final d_2 d;

    public e_2(int b, int c, d_2 d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
