/*
 * Immutable holder for a text, two alignments, a bitmap, six floats, six ints and a boolean.
 */
package W0;

import android.graphics.Bitmap;
import android.text.Layout;

public class Cue {
    public final CharSequence a;
    public final Layout.Alignment b, c;
    public final Bitmap d;
    public final float e, h, j, k, o, q;
    public final int f, g, i, m, n, p;
    public final boolean l;

    /**
     * Parameters are not in field order (n follows i, and j and k follow o), so match arguments by
     * name, not by position.
     */
    public Cue(CharSequence a, Layout.Alignment b, Layout.Alignment c, Bitmap d, float e, int f, int g, float h,
               int i, int n, float o, float j, float k, boolean l, int m, int p, float q) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.n = n; this.o = o; this.j = j; this.k = k; this.l = l; this.m = m; this.p = p; this.q = q;
    }
}
