package observers;

import androidx.lifecycle.E_2;

public class ObserverBinding {
    public final E_2 liveData;

    public ObserverBinding(E_2 liveData) {
        this.liveData = liveData;
    }
}
