/*
 * Three fixed instances b, c and d whose toString returns their label; the constructor is
 * package-private, so code outside e4 makes no others.
 */
package e4;

public class Variant {
    public static final Variant b = new Variant("TINK"), c = new Variant("CRUNCHY"), d = new Variant("NO_PREFIX");
    final String a;

    Variant(String a) {
        this.a = a;
    }

    public String toString() {
        return a;
    }
}
