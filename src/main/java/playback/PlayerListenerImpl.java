package playback;

/**
 * Keeps one mutable AnalyticsCollector reference.
 */
public class PlayerListenerImpl {
    public tracking.AnalyticsCollector analyticsCollector;
}
