/*
 * Two location failures, each with a fixed message that describe returns; toString still gives the
 * constant's name, not the message.
 */
package geolocation;

public enum LocationError {
    locationServicesDisabled("Location services are disabled. To receive location updates the location services should be enabled."),
    errorWhileAcquiringPosition("An unexpected error occurred while trying to acquire the device's position.");

    final String message;

    LocationError(String message) {
        this.message = message;
    }

    public String describe() {
        return message;
    }
}
