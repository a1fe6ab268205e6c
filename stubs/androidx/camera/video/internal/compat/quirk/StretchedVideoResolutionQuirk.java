// Stand-in for CameraX's stretched-video-resolution quirk marker.
package androidx.camera.video.internal.compat.quirk;

public class StretchedVideoResolutionQuirk {
}
