/*
 * Bundles the context, recorder and file output options for a recording; flag f starts false and
 * is not set in this class.
 */
package U;

import android.content.Context;

public class PendingRecording {
    public final Context a;
    public final Recorder b;
    public final FileOutputOptions c;
    public boolean f;

    public PendingRecording(Context context, Recorder recorder, FileOutputOptions outputOptions) {
        a = context;
        b = recorder;
        c = outputOptions;
    }
}
