// Stand-in for Firebase Messaging's bind request: its source completes when the intent is handled.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class BindRequest {
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
}
