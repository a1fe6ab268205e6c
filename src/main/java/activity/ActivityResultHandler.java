/*
 * Declares one method that encodes an event object into another object.
 */
package activity;

public interface ActivityResultHandler {
    Object encode(Object event);
}
