// Stand-in for Firebase Messaging's image download: fetches a bitmap of at most 1 MiB.
package com.google.firebase.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.google.android.gms.tasks.Task;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;

public class ImageDownload {
    public final URL a;
    public Future t;
    public Task u;

    public ImageDownload(URL url) {
        a = url;
    }

    public Bitmap b() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Unlike Firebase's download, which refuses a Content-Length over 1 MiB before reading,
        // this stub checks only the bytes read.
        try (InputStream in = a.openConnection().getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                if (out.size() > 1048576) throw new IOException("Image exceeds max size of 1048576");
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        if (bitmap == null) throw new IOException("Failed to decode image: " + a);
        return bitmap;
    }

    public void close() {
        if (t != null) t.cancel(true);
    }
}
