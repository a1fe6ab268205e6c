/*
 * Period key that findCurrentPeriod matches by comparing uid with equals.
 */
package mediasource;

public class MediaPeriodKey {
    public final Object uid;

    public MediaPeriodKey(Object uid) {
        this.uid = uid;
    }
}
