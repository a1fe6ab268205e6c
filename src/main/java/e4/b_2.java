package e4;

public class b_2 {
    public static final b_2 b = new b_2("TINK"), c = new b_2("CRUNCHY"), d = new b_2("NO_PREFIX");
    final String a;

    b_2(String a) {
        this.a = a;
    }

    public String toString() {
        return a;
    }
}
