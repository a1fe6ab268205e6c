/*
 * Fetches a downloadable font family through FontsContract on the executor held in the field, then
 * reports the first font or the error to a LoadCallbackWrapper. executor must be assigned before
 * load is called, and it is read under lock. A non-OK status or an empty font list becomes an
 * exception, so both kinds of failure reach onFailed.
 */
package emoji;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;
import java.util.concurrent.ThreadPoolExecutor;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    final Context context;
    final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(LoadCallbackWrapper callback) {
        ThreadPoolExecutor ex;
        synchronized (lock) {
            // With executor still null, the execute call below throws on the calling thread
            // instead of reporting through the callback.
            ex = executor;
        }
        ex.execute(() -> {
            try {
                FontsContract.FontFamilyResult r = FontsContract.fetchFonts(context, null, request);
                if (r.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || r.getFonts().length == 0) {
                    throw new RuntimeException("fetchFonts failed (" + r.getStatusCode() + ")");
                }
                callback.onLoaded(r.getFonts()[0]);
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
