package e4;

public class c_2 {
    public final int b;
    public final b_2 c;

    public c_2(int b, b_2 c) {
        this.b = b;
        this.c = c;
    }
}
