package E;

public class AnalyzerHolder {
    public final Object J_3 = new Object();
    public Object s;
    public Object y;
    public boolean a = true;

    // Detaches: frames arriving from now on are dropped.
    public void c() {
        synchronized (J_3) {
            a = false;
        }
    }
}
