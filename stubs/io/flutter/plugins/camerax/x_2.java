// Stand-in for the Flutter camera plug-in's Pigeon codec: standard values plus its data classes and enums.
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Tags each camerax-package object 128 with its class name and public fields; generated Pigeon
 * codecs give each type its own tag and write a field list.
 */
public class x_2 extends StandardMessageCodec {
    public static final x_2 e = new x_2(), g = new x_2(), i = new x_2(), k = new x_2();

    @Override
    protected void writeValue(DataOutputStream o, Object v) throws IOException {
        if (v == null || !v.getClass().getName().startsWith("io.flutter.plugins.camerax.")) {
            super.writeValue(o, v);
            return;
        }
        o.write(128);
        o.writeUTF(v.getClass().getName());
        if (v instanceof Enum) {
            o.writeInt(((Enum) v).ordinal());
            return;
        }
        try {
            for (Field f : v.getClass().getFields())
                if (!Modifier.isStatic(f.getModifiers())) writeValue(o, f.get(v));
        } catch (IllegalAccessException x) {
            throw new IOException(x);
        }
    }

    @Override
    protected Object readValueOfType(int type, DataInputStream in) throws IOException {
        if (type != 128) return super.readValueOfType(type, in);
        try {
            Class<?> c = Class.forName(in.readUTF());
            if (c.isEnum()) return c.getEnumConstants()[in.readInt()];
            Object v = c.getConstructor().newInstance();
            for (Field f : c.getFields())
                if (!Modifier.isStatic(f.getModifiers())) f.set(v, readValue(in));
            return v;
        } catch (ReflectiveOperationException x) {
            throw new IOException(x);
        }
    }
}
