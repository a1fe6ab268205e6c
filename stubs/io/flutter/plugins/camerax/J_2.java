// Stand-in for the Flutter camera plug-in's LiveData type data.
package io.flutter.plugins.camerax;

public class J_2 {
    public I_2 a;
}
