/*
 * Declares one callback taking a method call and the result to answer.
 */
package channel;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
