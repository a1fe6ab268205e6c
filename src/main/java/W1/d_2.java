package W1;

import java.util.List;

public interface d_2 {
    int f(long timeUs);
    long i(int index);
    List l(long timeUs);
    int o();
}
