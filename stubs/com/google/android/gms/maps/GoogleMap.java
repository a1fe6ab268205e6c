// Stand-in for the Maps SDK's GoogleMap (needs the Play services renderer on a device): keeps the overlays it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<TileOverlay> overlays = new ArrayList<>();

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options);
        overlays.add(overlay);
        return overlay;
    }
}
