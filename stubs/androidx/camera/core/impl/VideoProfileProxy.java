// Stand-in for a CameraX video profile.
package androidx.camera.core.impl;

public class VideoProfileProxy {
    /**
     * The fields are public and writable, unlike CameraX's immutable value class.
     */
    public int a, c, d, e, f, g, h, i, j;
    public String b;

    public VideoProfileProxy(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profileId,
            int hdrFormat, int bitDepth, int chromaSubsampling) {
        a = codec;
        b = mediaType;
        c = bitrate;
        d = frameRate;
        e = width;
        f = height;
        g = profileId;
        h = hdrFormat;
        i = bitDepth;
        j = chromaSubsampling;
    }
}
