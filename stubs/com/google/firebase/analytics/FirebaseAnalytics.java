// Stand-in for Firebase Analytics: records the user id it is given.
package com.google.firebase.analytics;

public class FirebaseAnalytics {
    public final Client a = new Client();

    public static class Client {
        public String userId;

        public void zzo(String id) {
            userId = id;
        }
    }
}
