/*
 * Eight instances in two groups of four with matching labels. equals is not overridden, so c and l
 * both print "TINK" yet remain different objects.
 */
package h4;

public class Variant {
    public static final Variant c = new Variant("TINK"), d = new Variant("LEGACY"), e = new Variant("CRUNCHY"), f = new Variant("NO_PREFIX"),
            l = new Variant("TINK"), m = new Variant("LEGACY"), n = new Variant("CRUNCHY"), o = new Variant("NO_PREFIX");
    final String a;

    Variant(String a) {
        this.a = a;
    }

    public String toString() {
        return a;
    }
}
