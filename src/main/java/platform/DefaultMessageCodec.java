/*
 * StandardMessageCodec with nothing added.
 */
package platform;

import io.flutter.plugin.common.StandardMessageCodec;

public class DefaultMessageCodec extends StandardMessageCodec {
}
