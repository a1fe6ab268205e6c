// Stand-in for AndroidX Fragment (the real getEnterTransitionCallback is package-private): transition callbacks only.
package androidx.fragment.app;

import android.app.SharedElementCallback;

public class Fragment {
    public SharedElementCallback enterTransitionCallback;

    public SharedElementCallback getEnterTransitionCallback() {
        return enterTransitionCallback;
    }
}
