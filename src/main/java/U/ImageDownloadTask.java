package U;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

// Kind 28: downloads the image and completes the source with the bitmap or the failure.
public class ImageDownloadTask implements Runnable {
    public final ImageDownload download;
    public final TaskCompletionSource source;

    public ImageDownloadTask(int kind, ImageDownload download, TaskCompletionSource source) {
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
