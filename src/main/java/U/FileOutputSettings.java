/*
 * Immutable file-size limit, duration limit and target file for file output.
 */
package U;

import java.io.File;

public class FileOutputSettings {
    public final long a, b;
    public final File c;

    public FileOutputSettings(long fileSizeLimit, long durationLimit, File file) {
        a = fileSizeLimit;
        b = durationLimit;
        c = file;
    }
}
