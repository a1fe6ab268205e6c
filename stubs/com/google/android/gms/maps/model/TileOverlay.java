// Stand-in for the Maps SDK's TileOverlay: the options it was added with.
package com.google.android.gms.maps.model;

public class TileOverlay {
    public final TileOverlayOptions options;

    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }
}
