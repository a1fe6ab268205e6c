// Stand-in for a Firebase messaging class that the camera code also uses as a Pigeon message channel (and as a host holding t, u).
package com.google.firebase.messaging;

import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.function.Consumer;

public class u_2 {
    public static Object x = new StandardMessageCodec();
    public Object t, u, n, c;

    public u_2(y6.BinaryMessenger messenger, String channel, StandardMessageCodec codec, Object unused) {
        t = messenger;
        n = channel;
        c = codec;
    }

    public void z(ArrayList message, Consumer<Object> reply) {
        StandardMessageCodec codec = (StandardMessageCodec) c;
        ((y6.BinaryMessenger) t).send((String) n, codec.encode(message), b -> reply.accept(codec.decode(b)));
    }
}
