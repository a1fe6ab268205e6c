package E;

public class e_2 {
    public final t_2 a;
    public final f_2 b;

    public e_2(t_2 type, f_2 error) {
        a = type;
        b = error;
    }
}
