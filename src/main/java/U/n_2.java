package U;

import android.content.Context;

public class n_2 {
    public final Context a;
    public final F_2 b;
    public final m_2 c;
    public boolean f;

    public n_2(Context context, F_2 recorder, m_2 outputOptions) {
        a = context;
        b = recorder;
        c = outputOptions;
    }
}
