/*
 * An output path plus an Exporter created together with the session.
 */
package media;

public class ExportSession {
    public String outputPath;
    public final Exporter exporter = new Exporter();
}
