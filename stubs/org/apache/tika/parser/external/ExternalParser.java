// Stand-in for Apache Tika's ExternalParser (the real one has no static c): metadata from program output.
package org.apache.tika.parser.external;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    public final Map<Pattern, String> metadataPatterns = new HashMap<>();

    public static void c(ExternalParser parser, InputStream stream, Metadata metadata) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                for (Map.Entry<Pattern, String> e : parser.metadataPatterns.entrySet()) {
                    Matcher m = e.getKey().matcher(line);
                    if (!m.find()) continue;
                    String key = e.getValue();
                    // A later match for the same key overwrites the earlier value here; Tika's
                    // Metadata.add keeps every value.
                    if (key != null && !key.isEmpty()) metadata.values.put(key, m.group(1));
                    else metadata.values.put(m.group(1), m.group(2));
                }
            }
        } catch (IOException ignored) {
        }
    }
}
