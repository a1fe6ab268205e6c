/*
 * Immutable pair of a window index and a period id that addresses a dispatched event.
 */
package events;

public class EventDispatchInfo {
    public final int windowIndex;
    public final Object periodId;

    public EventDispatchInfo(int windowIndex, Object periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
