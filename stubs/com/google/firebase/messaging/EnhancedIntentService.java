// Stand-in for Firebase Messaging's intent service base: a Service whose intents go to handleIntent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import app.plugin.callbacks.MultiCallback;
import app.runner.TaskRunner;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService extends Service {
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Each start is handled off the main thread; when it completes, the intent's work is finished and that start stopped.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.getTask().addOnCompleteListener(new MultiCallback(intent, 9));
        source.getTask().addOnCompleteListener(task -> stopSelf(startId));
        executor.execute(new TaskRunner(this, intent, source, 23));
        return START_NOT_STICKY;
    }
}
