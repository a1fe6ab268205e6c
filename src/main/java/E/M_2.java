package E;

public class M_2 {
    public final androidx.camera.core.impl.n0_2 t = new androidx.camera.core.impl.n0_2();

    public M_2(int kind) {
    }
}
