package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

// Null until the plugin is initialized.
public class AnalyticsPlugin {
    public FirebaseAnalytics analytics;
}
