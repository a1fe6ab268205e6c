// Stand-in for a Play services helper: looks up and builds the messaging fallback notification channel.
package com.google.android.gms.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class FallbackChannel {
    public static Object c(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel A(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
