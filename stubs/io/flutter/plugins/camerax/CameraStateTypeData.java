// Stand-in for the Flutter camera plug-in's camera-state type data.
package io.flutter.plugins.camerax;

public class CameraStateTypeData {
    public y_2 a;
}
