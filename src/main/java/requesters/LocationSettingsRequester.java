package requesters;

import values.ValueCallback;

// After a successful settings check, hands its stored request to the location client.
public class LocationSettingsRequester {
    public final Object settingsRequest;
    public final ValueCallback client;

    public LocationSettingsRequester(Object settingsRequest, ValueCallback client) {
        this.settingsRequest = settingsRequest;
        this.client = client;
    }

    public void requestSettings(Object request) {
        client.invoke(request);
    }
}
