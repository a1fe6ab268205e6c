/*
 * Immutable pair of an event type, whose only value is SESSION_START, and a string-keyed data map.
 */
package sessions;

import java.util.Map;

public class SessionEvent {
    public enum Type { SESSION_START }

    public final Type type;
    public final Map<String, Object> data;

    public SessionEvent(Type type, Map<String, Object> data) {
        this.type = type;
        this.data = data;
    }
}
