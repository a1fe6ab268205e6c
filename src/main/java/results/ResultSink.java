/*
 * Three-way reply to a call: a success value, an error with code and details, or not implemented.
 */
package results;

public interface ResultSink {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
