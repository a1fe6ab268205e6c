// Stand-in for the Flutter camera plug-in's LiveData value type.
package io.flutter.plugins.camerax;

public enum I_2 { CAMERA_STATE, ZOOM_STATE }
