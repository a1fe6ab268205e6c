// Stand-in for the Maps SDK's TileOverlayOptions builder.
package com.google.android.gms.maps.model;

public class TileOverlayOptions {
    public boolean fadeIn = true;
    public float transparency;
    public float zIndex;
    public boolean visible = true;
    public TileProvider tileProvider;

    public TileOverlayOptions fadeIn(boolean v) {
        fadeIn = v;
        return this;
    }

    /**
     * Stores any value; the Maps SDK throws for transparency outside 0 to 1.
     */
    public TileOverlayOptions transparency(float v) {
        transparency = v;
        return this;
    }

    public TileOverlayOptions zIndex(float v) {
        zIndex = v;
        return this;
    }

    public TileOverlayOptions visible(boolean v) {
        visible = v;
        return this;
    }

    public TileOverlayOptions tileProvider(TileProvider v) {
        tileProvider = v;
        return this;
    }
}
