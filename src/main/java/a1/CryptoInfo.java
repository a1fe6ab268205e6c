/*
 * Holds one platform MediaCodec.CryptoInfo, created along with this object.
 */
package a1;

import android.media.MediaCodec;

public class CryptoInfo {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
