// Stand-in for the Flutter maps plug-in's tile-overlay controller.
package io.flutter.plugins.googlemaps;

import com.google.android.gms.maps.model.TileOverlay;

public class TileOverlayController {
    public final TileOverlay overlay;

    public TileOverlayController(TileOverlay overlay) {
        this.overlay = overlay;
    }
}
