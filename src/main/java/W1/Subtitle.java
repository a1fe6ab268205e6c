/*
 * Declares four lookups over microsecond times and integer indices.
 */
package W1;

import java.util.List;

public interface Subtitle {
    int f(long timeUs);
    long i(int index);
    List l(long timeUs);
    int o();
}
