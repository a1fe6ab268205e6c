package b7;

public class j_2 {
    public static void f(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }

    public static void e(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
