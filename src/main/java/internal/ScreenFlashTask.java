/*
 * Holds a ScreenFlash, whose apply takes an expiration time in milliseconds and a
 * ScreenFlashListener.
 */
package internal;

import flash.ScreenFlashListener;

public class ScreenFlashTask {
    public interface ScreenFlash {
        void apply(long expirationTimeMillis, ScreenFlashListener listener);
    }

    public final ScreenFlash screenFlash;

    public ScreenFlashTask(ScreenFlash screenFlash) {
        this.screenFlash = screenFlash;
    }
}
