package q8;

public class o_2 {
    public static boolean a0(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
