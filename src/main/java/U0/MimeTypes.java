/*
 * Trims and lowercases a MIME type in Locale.ROOT; null stays null.
 */
package U0;

import java.util.Locale;

public class MimeTypes {
    public static String l(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
