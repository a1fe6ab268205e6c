/*
 * Record pairing an item index with its ItemOverride.
 */
package media;

public record ExportItem(int index, ItemOverride override) {
}
