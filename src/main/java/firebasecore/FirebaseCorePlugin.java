/*
 * toOptionsMessage copies the options into a new HashMap, so later changes to the source map don't
 * reach the message.
 */
package firebasecore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCorePlugin {
    public static final HashMap appCache = new HashMap();

    public static OptionsMessage toOptionsMessage(Map<String, String> options) {
        return new OptionsMessage(new HashMap<>(options));
    }
}
