package y6;

public interface h_2 {
    void success(Object event);
}
