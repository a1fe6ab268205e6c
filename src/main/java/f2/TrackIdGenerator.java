/*
 * Generates IDs that start at firstId and grow by step; Integer.MIN_VALUE in c marks that none has
 * been generated yet.
 */
package f2;

public class TrackIdGenerator {
    public int c = Integer.MIN_VALUE;
    final int a, b;

    public TrackIdGenerator(int firstId, int step) {
        a = firstId;
        b = step;
    }

    public void a() {
        // Example: with firstId 1 and step 4, successive calls to a() set c to 1, 5 and then 9.
        c = c == Integer.MIN_VALUE ? a : c + b;
    }

    public int c() {
        if (c == Integer.MIN_VALUE) throw new IllegalStateException("a() must be called first");
        return c;
    }
}
