package z1;

public interface q_2 {
    F_2 A(int id, int type);
}
