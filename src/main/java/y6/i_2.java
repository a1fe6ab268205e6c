package y6;

public interface i_2 {
    void h(Object arguments, h_2 events);

    void onCancel();
}
