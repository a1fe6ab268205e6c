// Stand-in for the Flutter camera plug-in's LiveData type data.
package io.flutter.plugins.camerax;

public class LiveDataSupportedTypeData {
    public LiveDataSupportedType a;
}
