// Stand-in for the Flutter camera plug-in's exposure compensation range (a = min, b = max).
package io.flutter.plugins.camerax;

public class ExposureCompensationRange {
    public Long a;
    public Long b;
}
