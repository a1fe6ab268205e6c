package n4;

public class a_2 {
    public final byte[] a_3;

    a_2(byte[] bytes) {
        a_3 = bytes;
    }

    public static a_2 a(byte[] bytes) {
        return new a_2(bytes.clone());
    }
}
