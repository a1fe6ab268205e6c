// Stand-in for the Flutter camera plug-in's camera-state Flutter API (holds the messenger).
package io.flutter.plugins.camerax;

public class w_2 {
    public y6.BinaryMessenger a;

    public w_2(y6.BinaryMessenger messenger) {
        a = messenger;
    }
}
