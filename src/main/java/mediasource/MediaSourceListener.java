/*
 * Receives load events addressed by window index and period id.
 */
package mediasource;

public interface MediaSourceListener {
    void dispatchLoadEvent(int windowIndex, Object periodId, loading.LoadData data);
}
