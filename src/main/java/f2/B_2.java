package f2;

public interface B_2 {
    void a(X0.t_2 timestampAdjuster, z1.q_2 extractorOutput, G_2 idGenerator);
    void d(X0.o_2 data);
}
