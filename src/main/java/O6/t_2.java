package O6;

import java.util.Collection;

public class t_2 {
    public static int c0(Iterable it, int dflt) {
        return it instanceof Collection ? ((Collection) it).size() : dflt;
    }
}
