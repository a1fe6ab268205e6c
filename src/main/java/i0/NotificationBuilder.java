/*
 * Collects notification content in plain fields and in G. a() then copies all of it onto a
 * platform Notification.Builder for channelId and builds the result. The constructor stamps G.when
 * with the current time and sets audioStreamType to -1, and e(Uri) sets -1 again. a() picks a
 * style from the runtime type of style and ORs G.flags into the built flags.
 */
package i0;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.app.PendingIntent;
import android.net.Uri;
import androidx.core.graphics.drawable.IconCompat;

// Notification builder: fields set by the caller, G holds the values kept on the Notification itself.
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * As a() uses them: e and f are the content title and text, g the content intent, h the large
     * icon; j, k, z and A feed number, priority, color and visibility; l feeds showWhen and u
     * feeds localOnly.
     */
    public CharSequence e, f;
    public PendingIntent g;
    public int j, k, z, A;
    public boolean l = true, u;
    public Object style;
    public Bitmap h;
    public final Notification G = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        G.when = System.currentTimeMillis();
        G.audioStreamType = -1;
    }

    public static CharSequence b(CharSequence s) {
        // Caps text at 5120 chars: a 6000-char string comes back as its first 5120 chars, while
        // null and shorter text pass through unchanged.
        return s != null && s.length() > 5120 ? s.subSequence(0, 5120) : s;
    }

    public void f(Object s) {
        style = s;
    }

    public void e(Uri sound) {
        G.sound = sound;
        G.audioStreamType = -1;
    }

    public void d(Bitmap icon) {
        h = icon;
    }

    public void c(int flag, boolean on) {
        // Sets or clears the bits of flag: with G.flags 0x10, c(0x2, true) gives 0x12, and c(0x10,
        // false) then leaves 0x2.
        G.flags = on ? G.flags | flag : G.flags & ~flag;
    }

    public Notification a() {
        Notification.Builder nb = new Notification.Builder(context, channelId).setContentTitle(e).setContentText(f).setContentIntent(g)
                .setSmallIcon(G.icon).setWhen(G.when).setShowWhen(l).setTicker(G.tickerText).setDeleteIntent(G.deleteIntent)
                .setColor(z).setLocalOnly(u).setPriority(k).setVisibility(A).setNumber(j).setVibrate(G.vibrate)
                .setLights(G.ledARGB, G.ledOnMS, G.ledOffMS).setDefaults(G.defaults).setSound(G.sound).setLargeIcon(h);
        // A null style, or one of any other type, leaves the builder without a style.
        if (style instanceof BigTextStyle) {
            nb.setStyle(new Notification.BigTextStyle().bigText(((BigTextStyle) style).f));
        } else if (style instanceof BigPictureStyle) {
            BigPictureStyle s = (BigPictureStyle) style;
            Notification.BigPictureStyle bp = new Notification.BigPictureStyle();
            // e is cast to IconCompat and its b field becomes the big picture; f is cast to Bitmap
            // and applied only when g is true.
            if (s.e != null) bp.bigPicture(((IconCompat) s.e).b);
            if (s.g) bp.bigLargeIcon((Bitmap) s.f);
            nb.setStyle(bp);
        }
        Notification n = nb.build();
        // The builder's own flags are kept and G.flags ORed in, so flags set through c() survive
        // build.
        n.flags |= G.flags;
        return n;
    }
}
