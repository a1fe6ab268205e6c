/*
 * Tracks queued media periods and the timeline each tracked period belongs to. findCurrentPeriod
 * returns the queued key whose uid equals the player's current period uid, and falls back to the
 * playing key only when the queue is empty. updateTimelines rebuilds the map from the queue plus
 * the non-null playing, reading and current periods.
 */
package internal;

import collect.FixedList;
import java.util.HashMap;
import java.util.Map;
import mediasource.MediaPeriodKey;
import player.PlayerHandle;
import player.TimelinePeriod;

public class PeriodQueueTracker {
    public Object queue = FixedList.copyOf(new collect.FixedListBuilder().build());
    public Object playingPeriod, readingPeriod, currentPeriod, period;
    public final Map<Object, Object> timelines = new HashMap<>();

    public static Object findCurrentPeriod(PlayerHandle player, FixedList queue, MediaPeriodKey playing, TimelinePeriod period) {
        Object uid = player.getCurrentPeriodUid();
        for (Object key : queue) {
            if (((MediaPeriodKey) key).uid.equals(uid)) return key;
        }
        // Example: with an empty queue, a playing uid of U and a player uid of U, the result is
        // playing; with a non-empty queue and no match, the result is null even if playing
        // matches.
        return queue.isEmpty() && playing != null && playing.uid.equals(uid) ? playing : null;
    }

    public void updateTimelines(Object timeline) {
        // Cleared first, so periods no longer tracked drop out of the map.
        timelines.clear();
        // queue must hold a FixedList for this cast to succeed.
        for (Object key : (FixedList) queue) timelines.put(key, timeline);
        for (Object key : new Object[]{playingPeriod, readingPeriod, currentPeriod}) {
            if (key != null) timelines.put(key, timeline);
        }
    }
}
