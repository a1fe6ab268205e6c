package androidx.lifecycle;

import androidx.camera.core.impl.k0_2;
import java.util.concurrent.CopyOnWriteArrayList;

public class C_2 {
    Object value;
    final CopyOnWriteArrayList<k0_2> observers = new CopyOnWriteArrayList<>();

    public Object d() {
        return value;
    }

    public void f(k0_2 observer) {
        observers.addIfAbsent(observer);
        if (value != null) observer.a(value);
    }

    public void i(k0_2 observer) {
        observers.remove(observer);
    }

    public void j(Object v) {
        value = v;
        for (k0_2 o : observers) o.a(v);
    }
}
