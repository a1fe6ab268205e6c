/*
 * Reply callback: success carries a result, error carries an exception.
 */
package firebasecore;

public interface PigeonResult {
    void success(Object result);

    void error(Exception error);
}
