// Stand-in for the Flutter maps plug-in's tile provider: asks the Dart side (through TileSupplier) for each tile.
package io.flutter.plugins.googlemaps;

import androidx.camera.core.impl.TileSupplier;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

public class TileProviderController implements TileProvider {
    final TileSupplier handle;
    final String overlayId;

    public TileProviderController(TileSupplier handle, String overlayId) {
        this.handle = handle;
        this.overlayId = overlayId;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        return handle.a(overlayId, x, y, zoom);
    }
}
