package q8;

public class g_2 {
    public static boolean b0(String s, String part) {
        return s.contains(part);
    }
}
