/*
 * Holds a player handle and its own period queue tracker.
 */
package tracking;

public class AnalyticsCollector {
    public player.PlayerHandle player;
    public final internal.PeriodQueueTracker queueTracker = new internal.PeriodQueueTracker();
}
