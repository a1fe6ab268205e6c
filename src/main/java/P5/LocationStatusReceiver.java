/*
 * On each broadcast, sends 1 to the event sink when the GPS or the network location provider is
 * enabled, and 0 otherwise.
 */
package P5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

public class LocationStatusReceiver extends BroadcastReceiver {
    final y6.EventSink sink;

    public LocationStatusReceiver(y6.EventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager m = context.getSystemService(LocationManager.class);
        // Either provider on its own counts as enabled.
        sink.success(m.isProviderEnabled("gps") || m.isProviderEnabled("network") ? 1 : 0);
    }
}
