// Stand-in for the Flutter maps plug-in's tile-overlay message (id, fadeIn, transparency, zIndex, visible).
package io.flutter.plugins.googlemaps;

public class TileOverlayMessage {
    public final String a;
    public final boolean b;
    public final Double c;
    public final Long d;
    public final boolean e;

    public TileOverlayMessage(String a, boolean b, Double c, Long d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
