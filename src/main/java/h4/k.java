package h4;

public class k {
    public final m_2 a;
    public final n4.a_2 b;

    public k(m_2 a, n4.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
