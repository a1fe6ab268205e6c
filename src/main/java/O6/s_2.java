package O6;

import java.util.Arrays;
import java.util.List;

public class s_2 {
    public static List Y(Object[] a) {
        return Arrays.asList(a);
    }
}
