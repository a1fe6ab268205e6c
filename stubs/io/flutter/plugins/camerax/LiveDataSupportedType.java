// Stand-in for the Flutter camera plug-in's LiveData value type.
package io.flutter.plugins.camerax;

public enum LiveDataSupportedType { CAMERA_STATE, ZOOM_STATE }
