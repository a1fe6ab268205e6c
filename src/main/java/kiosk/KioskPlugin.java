/*
 * Creates its kiosk-mode handler as a KioskModeStream over the given context; the field can be
 * replaced later.
 */
package kiosk;

import android.content.Context;
import kioskmode.KioskModeHandler;
import kioskmode.KioskModeStream;

public class KioskPlugin {
    public KioskModeHandler kioskModeHandler;

    public KioskPlugin(Context context) {
        kioskModeHandler = new KioskModeStream(context);
    }
}
