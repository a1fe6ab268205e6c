/*
 * Carries the FontMetadataLoader a font configuration uses, fixed at construction.
 */
package emoji;

public class FontConfig {
    public final FontMetadataLoader metadataLoader;

    public FontConfig(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
