/*
 * argument casts the arguments to a Map and looks up key; a missing key gives null.
 */
package platform;

import java.util.Map;

public class MethodCallArgs extends channel.MethodCall {
    public MethodCallArgs(String method, Object arguments) {
        super(method, arguments);
    }

    public Object argument(String key) {
        return ((Map) arguments).get(key);
    }
}
