/*
 * Six distinct constants sharing three names; equals isn't overridden, so n and q differ although
 * both print TINK.
 */
package app.bridge;

public class Variant {
    public static final Variant n = new Variant("TINK"), o = new Variant("CRUNCHY"), p = new Variant("NO_PREFIX"),
            q = new Variant("TINK"), r = new Variant("CRUNCHY"), s = new Variant("NO_PREFIX");
    final String a;

    Variant(String a) {
        this.a = a;
    }

    public String toString() {
        return a;
    }
}
