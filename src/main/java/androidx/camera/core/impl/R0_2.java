package androidx.camera.core.impl;

import com.google.android.gms.maps.model.Tile;

public interface R0_2 {
    Tile a(String overlayId, int x, int y, int zoom);
}
