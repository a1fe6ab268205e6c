/*
 * Wraps an options map, keeping the reference passed in.
 */
package firebasecore;

import java.util.Map;

public class OptionsMessage {
    public final Map<String, String> values;

    public OptionsMessage(Map<String, String> values) {
        this.values = values;
    }
}
