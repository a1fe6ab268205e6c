/*
 * Handles one method call and answers through the given result.
 */
package y6;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
}
