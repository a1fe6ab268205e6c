package F4;

import java.util.Comparator;

public class a_2 implements Comparator<e2.d_2> {
    public a_2(int kind) {
    }

    @Override
    public int compare(e2.d_2 x, e2.d_2 y) {
        return Long.compare(x.b, y.b);
    }
}
