/*
 * Holds an Android context given at construction and has no other behavior.
 */
package startup;

import android.content.Context;

public class EmojiFontLoaderTask {
    public final Context context;

    public EmojiFontLoaderTask(Context context) {
        this.context = context;
    }
}
