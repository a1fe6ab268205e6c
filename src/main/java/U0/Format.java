/*
 * Immutable copy of a FormatBuilder's l and q; a() makes a fresh builder with the same values, so
 * a Format can be edited and rebuilt.
 */
package U0;

public class Format {
    public final String l;
    public final long r;

    public Format(FormatBuilder builder) {
        l = builder.l;
        r = builder.q;
    }

    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.l = l;
        builder.q = r;
        return builder;
    }
}
