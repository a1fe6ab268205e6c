package z1;

public interface F_2 {
    void a(U0.r_2 format);
    void d(X0.o_2 data, int size, int part);
    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
