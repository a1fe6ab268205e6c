package E;

public interface K_2 {
}
