// Stand-in for Firebase Messaging's service: shows notification messages; the rest goes to onMessageReceived.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import app.bridge.PluginHandler;

public class FirebaseMessagingService extends EnhancedIntentService {
    @Override
    public void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        B.NotificationParams params = new B.NotificationParams(extras);
        if (params.g("gcm.n.e") && new PluginHandler(executor, this, params).showNotification()) return;
        onMessageReceived(extras);
    }

    /**
     * Gets the extras Bundle, where Firebase Messaging passes a RemoteMessage.
     */
    public void onMessageReceived(Bundle data) {
    }
}
