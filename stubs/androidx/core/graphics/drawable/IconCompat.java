// Stand-in for AndroidX IconCompat: an icon made from a bitmap (the code calls d(Bitmap)).
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;

public class IconCompat {
    public Bitmap b;

    public static IconCompat d(Bitmap bitmap) {
        IconCompat i = new IconCompat();
        i.b = bitmap;
        return i;
    }
}
