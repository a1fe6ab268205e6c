package h4;

public class m_2 {
    public final int b;
    public final d_2 d;

    public m_2(int b, d_2 d) {
        this.b = b;
        this.d = d;
    }
}
