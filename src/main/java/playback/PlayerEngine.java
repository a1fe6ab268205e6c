/*
 * Plain fields serve as the current timeline and period uid; findCurrentPeriod reads the uid
 * through PlayerHandle.
 */
package playback;

public class PlayerEngine implements player.PlayerHandle {
    public Object timeline;
    public Object periodUid;

    public Object getCurrentTimeline() {
        return timeline;
    }

    @Override
    public Object getCurrentPeriodUid() {
        return periodUid;
    }
}
