/*
 * Supplies a map Tile for an overlay id, tile coordinates and zoom.
 */
package androidx.camera.core.impl;

import com.google.android.gms.maps.model.Tile;

public interface TileSupplier {
    Tile a(String overlayId, int x, int y, int zoom);
}
