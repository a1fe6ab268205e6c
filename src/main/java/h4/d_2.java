package h4;

public class d_2 {
    public static final d_2 c = new d_2("TINK"), d = new d_2("LEGACY"), e = new d_2("CRUNCHY"), f = new d_2("NO_PREFIX"),
            l = new d_2("TINK"), m = new d_2("LEGACY"), n = new d_2("CRUNCHY"), o = new d_2("NO_PREFIX");
    final String a;

    d_2(String a) {
        this.a = a;
    }

    public String toString() {
        return a;
    }
}
