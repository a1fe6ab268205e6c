package kiosk;

import kioskmode.KioskModeHandler;

public class KioskPlugin {
    public KioskModeHandler kioskModeHandler;
}
