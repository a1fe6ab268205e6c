package E;

public class f_2 {
    public final int a;

    public f_2(int code) {
        a = code;
    }
}
