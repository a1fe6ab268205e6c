// Stand-in for the Flutter camera plug-in's Flutter API wrapper (pending recordings, zoom-state create).
package io.flutter.plugins.camerax;

import java.util.ArrayList;
import java.util.Arrays;
import io.flutter.plugin.common.StandardMessageCodec;

public class b_2 {
    public y6.BinaryMessenger a;
    public a0_2 b;

    public b_2(y6.BinaryMessenger messenger, a0_2 instanceManager) {
        a = messenger;
        b = instanceManager;
    }

    public void a(E.ZoomState zoomState, com.it_nomads.fluttersecurestorage.ciphers.d_2 reply) {
        if (b.d(zoomState)) {
            return;
        }
        Long id = b.b(zoomState);
        new com.google.firebase.messaging.u_2(a, "dev.flutter.pigeon.ZoomStateFlutterApi.create", new StandardMessageCodec(), null)
                .z(new ArrayList<>(Arrays.asList(new Object[]{id, (double) zoomState.a, (double) zoomState.b})),
                        new com.it_nomads.fluttersecurestorage.ciphers.d_2(reply));
    }
}
