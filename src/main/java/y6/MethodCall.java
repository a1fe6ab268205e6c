/*
 * Immutable method call holding the method name in a and the arguments in b.
 */
package y6;

public class MethodCall {
    public final String a;
    public final Object b;

    public MethodCall(String method, Object arguments) {
        a = method;
        b = arguments;
    }
}
