package U;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.q_2;

// Kind 28: downloads the image and completes the source with the bitmap or the failure.
public class ImageDownloadTask implements Runnable {
    public final q_2 download;
    public final TaskCompletionSource source;

    public ImageDownloadTask(int kind, q_2 download, TaskCompletionSource source) {
        this.download = download;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(download.b());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
