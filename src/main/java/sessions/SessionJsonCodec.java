/*
 * Serializes a session event to JSON with the keys event_type, holding the enum name, and
 * session_data, holding the data map as a nested object.
 */
package sessions;

import java.util.Map;
import org.json.JSONObject;

public class SessionJsonCodec {
    public static final SessionJsonCodec codec = new SessionJsonCodec();

    public String serialize(SessionEvent event) {
        return new JSONObject(Map.of("event_type", event.type.name(), "session_data", new JSONObject(event.data))).toString();
    }
}
