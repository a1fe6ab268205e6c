/*
 * Orders e2.TimedCue values ascending by their long b field; the constructor's int argument is
 * ignored.
 */
package F4;

import java.util.Comparator;

public class StartTimeComparator implements Comparator<e2.TimedCue> {
    public StartTimeComparator(int kind) {
    }

    @Override
    public int compare(e2.TimedCue x, e2.TimedCue y) {
        return Long.compare(x.b, y.b);
    }
}
