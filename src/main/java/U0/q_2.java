package U0;

public class q_2 {
    public String l;
    public long q = Long.MAX_VALUE;
}
