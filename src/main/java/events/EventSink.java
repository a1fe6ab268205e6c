/*
 * Collects listener registrations, sensor requests and stream requests in three lists, in arrival
 * order and with duplicates kept, and remembers the last sample rate set. The lists are typed
 * Object, so only the add methods restrict what goes in.
 */
package events;

import java.util.ArrayList;
import java.util.List;

public class EventSink {
    public final List<Object> listeners = new ArrayList<>();
    public final List<Object> requests = new ArrayList<>();
    public final List<Object> streams = new ArrayList<>();
    public int sampleRate;

    public void addListener(ListenerRegistration r) {
        listeners.add(r);
    }

    public void addSensorRequest(sampling.SensorRequest r) {
        requests.add(r);
    }

    public void setSampleRate(int rate) {
        sampleRate = rate;
    }

    public void startStream(StreamRequest r) {
        streams.add(r);
    }
}
