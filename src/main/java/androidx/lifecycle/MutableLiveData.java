/*
 * Subclass of LiveData that adds nothing of its own.
 */
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
}
