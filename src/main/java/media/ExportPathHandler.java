/*
 * Keeps one mutable reference, null until assigned.
 */
package media;

public class ExportPathHandler {
    public io.flutter.plugins.camerax.d_2 holder;
}
