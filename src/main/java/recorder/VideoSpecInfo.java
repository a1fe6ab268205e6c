/*
 * Wrapper that keeps a media spec object as given, without examining it.
 */
package recorder;

public class VideoSpecInfo {
    public final Object spec;

    public VideoSpecInfo(Object spec) {
        this.spec = spec;
    }
}
