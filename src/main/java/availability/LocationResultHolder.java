package availability;

// Holds the results.ResultSink that gets the "location service enabled?" answer.
public class LocationResultHolder {
    public final Object sink;

    public LocationResultHolder(Object sink) {
        this.sink = sink;
    }
}
