package X0;

public class o_2 {
    public final byte[] d;
    public int b;

    public o_2(byte[] data) {
        d = data;
    }

    public int a() {
        return d.length - b;
    }
}
