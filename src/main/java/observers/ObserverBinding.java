/*
 * Holds the MutableLiveData it is bound to, fixed at construction.
 */
package observers;

import androidx.lifecycle.MutableLiveData;

public class ObserverBinding {
    public final MutableLiveData liveData;

    public ObserverBinding(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
