// Stand-in for the Flutter camera plug-in's Pigeon reply adapter: hands the channel's reply to the wrapped reply.
package io.flutter.plugins.camerax;

import java.util.function.Consumer;

public class ReplyForwarder implements Consumer<Object> {
    final int kind;
    final Consumer<Object> reply;

    public ReplyForwarder(int kind, Consumer<Object> reply) {
        this.kind = kind;
        this.reply = reply;
    }

    public void accept(Object r) {
        reply.accept(r);
    }
}
