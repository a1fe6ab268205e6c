// Stand-in for a Flutter camerax plug-in class; the key builders use it only as the key-material holder (field t).
package io.flutter.plugins.camerax;

public class G_2 {
    public Object t;
}
