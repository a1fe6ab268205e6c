// Stand-in for Apache Tika's Metadata (not on the class path): the values ExternalParser records.
package org.apache.tika.metadata;

import java.util.HashMap;
import java.util.Map;

public class Metadata {
    public final Map<String, String> values = new HashMap<>();
}
