/*
 * Empty marker type that EventSink.startStream stores.
 */
package events;

public class StreamRequest {
}
