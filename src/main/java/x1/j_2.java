package x1;

public interface j_2 {
    void a(k1.j_2 codec, long presentationTimeUs, long nanoTime);
}
