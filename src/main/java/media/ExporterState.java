/*
 * Owns the OverrideTable that Exporter.refresh copies from.
 */
package media;

public class ExporterState {
    public final OverrideTable overrides = new OverrideTable();
}
