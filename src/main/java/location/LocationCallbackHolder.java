/*
 * Keeps a position callback and an error callback, both fixed at construction.
 */
package location;

import android.location.Location;
import errors.ErrorCallback;
import geolocation.LocationError;
import values.ValueCallback;

// Passes a position or an error to whoever waits for the location.
public class LocationCallbackHolder {
    public final ValueCallback onPosition;
    public final ErrorCallback onError;

    public LocationCallbackHolder(ValueCallback onPosition, ErrorCallback onError) {
        this.onPosition = onPosition;
        this.onError = onError;
    }

    public void onLocation(Location location) {
        onPosition.invoke(location);
    }

    public void fail(LocationError error) {
        // An enum's toString gives the constant name, such as "locationServicesDisabled", not the
        // text that describe() returns.
        onError.invoke(error.toString());
    }
}
