package Z2;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class g_2 implements Executor {
    final Handler handler;

    public g_2(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
