/*
 * Mutable fields for building a Format; q defaults to Long.MAX_VALUE.
 */
package U0;

public class FormatBuilder {
    public String l;
    public long q = Long.MAX_VALUE;
}
