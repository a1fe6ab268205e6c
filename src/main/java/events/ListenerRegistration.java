/*
 * Empty marker type that EventSink.addListener stores.
 */
package events;

public class ListenerRegistration {
}
