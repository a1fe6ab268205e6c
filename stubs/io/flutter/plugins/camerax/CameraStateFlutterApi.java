// Stand-in for the Flutter camera plug-in's camera-state Flutter API (holds the messenger).
package io.flutter.plugins.camerax;

public class CameraStateFlutterApi {
    public y6.BinaryMessenger a;

    public CameraStateFlutterApi(y6.BinaryMessenger messenger) {
        a = messenger;
    }
}
