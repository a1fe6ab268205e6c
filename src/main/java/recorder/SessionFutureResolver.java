package recorder;

import concurrency.Completer;
import concurrency.Resolver;

// Kind 0 keeps the completer of the session's released future, kind 1 that of its ready-to-release future.
public class SessionFutureResolver implements Resolver {
    final EncoderSession session;
    final int kind;

    public SessionFutureResolver(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    public void attach(Completer completer) {
        if (kind == 0) session.releasedCompleter = completer;
        else session.readyToReleaseCompleter = completer;
    }
}
