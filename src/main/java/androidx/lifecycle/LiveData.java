/*
 * Holds a value and its observers; j stores a value and pushes it to all, while f replays the
 * current value to a newly added observer.
 */
package androidx.lifecycle;

import androidx.camera.core.impl.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData {
    Object value;
    final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public Object d() {
        return value;
    }

    public void f(Observer observer) {
        observers.addIfAbsent(observer);
        // A null value isn't replayed; adding an observer twice registers it once but replays
        // again.
        if (value != null) observer.a(value);
    }

    public void i(Observer observer) {
        observers.remove(observer);
    }

    public void j(Object v) {
        value = v;
        for (Observer o : observers) o.a(v);
    }
}
