package androidx.lifecycle;

public class E_2 extends C_2 {
}
