package app.bridge;

public class j_2 {
    public static final j_2 n = new j_2("TINK"), o = new j_2("CRUNCHY"), p = new j_2("NO_PREFIX"),
            q = new j_2("TINK"), r = new j_2("CRUNCHY"), s = new j_2("NO_PREFIX");
    final String a;

    j_2(String a) {
        this.a = a;
    }

    public String toString() {
        return a;
    }
}
