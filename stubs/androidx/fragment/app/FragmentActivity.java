// Stand-in for AndroidX FragmentActivity: a plain platform Activity.
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
}
