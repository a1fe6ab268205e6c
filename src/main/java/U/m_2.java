package U;

public class m_2 {
    public final d_2 a;

    public m_2(d_2 options) {
        a = options;
    }
}
