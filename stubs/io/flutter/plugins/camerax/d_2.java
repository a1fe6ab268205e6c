// Stand-in for the Flutter camera plug-in's reply adapter (t = wrapped reply); as a holder, t keeps any object.
package io.flutter.plugins.camerax;

import java.util.function.Consumer;

public class d_2 implements Consumer<Object> {
    public Object t;
    final int kind;

    public d_2(com.it_nomads.fluttersecurestorage.ciphers.d_2 reply, int kind) {
        t = reply;
        this.kind = kind;
    }

    public void accept(Object r) {
        ((Consumer) t).accept(r);
    }
}
