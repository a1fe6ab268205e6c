// Stand-in for the Flutter camera plug-in's Dart-side camera state type.
package io.flutter.plugins.camerax;

public enum y_2 { CLOSED, CLOSING, OPEN, OPENING, PENDING_OPEN }
