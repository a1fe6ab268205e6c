/*
 * Empty marker type for load event data passed to MediaSourceListener.
 */
package loading;

public class LoadData {
}
