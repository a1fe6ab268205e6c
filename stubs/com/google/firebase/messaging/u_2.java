// Stand-in for a Firebase messaging class that the camera code also uses as a Pigeon message channel (and as a host holding t, u).
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.function.Consumer;

public class u_2 {
    public static Object x = new y6.v_2();
    public Object t, u, n, c;

    public u_2(y6.f_2 messenger, String channel, y6.v_2 codec, Object unused) {
        t = messenger;
        n = channel;
        c = codec;
    }

    public void z(ArrayList message, Consumer<Object> reply) {
        y6.v_2 codec = (y6.v_2) c;
        ((y6.f_2) t).send((String) n, codec.encode(message), b -> reply.accept(codec.decode(b)));
    }
}
