// Stand-in for the Flutter maps plug-in's tile-overlay controller.
package io.flutter.plugins.googlemaps;

import com.google.android.gms.maps.model.TileOverlay;

public class J0_2 {
    public final TileOverlay overlay;

    public J0_2(TileOverlay overlay) {
        this.overlay = overlay;
    }
}
