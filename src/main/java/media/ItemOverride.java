/*
 * Marker interface for per-item overrides.
 */
package media;

public interface ItemOverride {
}
