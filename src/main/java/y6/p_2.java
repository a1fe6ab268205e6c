package y6;

public interface p_2 {
}
