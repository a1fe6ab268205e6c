package U;

import java.io.File;

public class d_2 {
    public final long a, b;
    public final File c;

    public d_2(long fileSizeLimit, long durationLimit, File file) {
        a = fileSizeLimit;
        b = durationLimit;
        c = file;
    }
}
