/*
 * Wraps one FileOutputSettings, fixed at construction, as field a.
 */
package U;

public class FileOutputOptions {
    public final FileOutputSettings a;

    public FileOutputOptions(FileOutputSettings options) {
        a = options;
    }
}
