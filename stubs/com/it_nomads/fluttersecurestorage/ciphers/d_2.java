// Stand-in for a secure-storage plug-in class that the camera code uses as a Pigeon reply: records the reply or hands it to the wrapped one.
package com.it_nomads.fluttersecurestorage.ciphers;

import java.util.function.Consumer;

public class d_2 implements Consumer<Object> {
    public Object r;
    final Object k;

    public d_2(int kind) {
        k = kind;
    }

    public d_2(d_2 wrapped) {
        k = wrapped;
    }

    public void accept(Object reply) {
        if (k instanceof d_2) ((d_2) k).accept(reply);
        else r = reply;
    }
}
