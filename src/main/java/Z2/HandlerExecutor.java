/*
 * Runs each task by posting it to a Handler on the given Looper, so tasks run in posting order on
 * that looper's thread.
 */
package Z2;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    final Handler handler;

    public HandlerExecutor(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
