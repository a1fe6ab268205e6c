// Stand-in for Firebase Messaging's wakeful-intent helper: marks the intent's work as done.
package com.google.firebase.messaging;

import android.content.Intent;

public class WakeLockHolder {
    public static void a(Intent intent) {
        intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
    }
}
