// Stand-in for the Flutter engine (not served by any registry): routes channel messages to Dart-side handlers, passes method calls and stream events.
package io.flutter.embedding.engine;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

public class FlutterEngine implements platform.BinaryMessengerHandle {
    final Map<String, UnaryOperator<ByteBuffer>> handlers = new HashMap<>();

    public void setMessageHandler(String channel, UnaryOperator<ByteBuffer> handler) {
        handlers.put(channel, handler);
    }

    /**
     * Runs the channel's handler at once on the calling thread and replies before returning,
     * whereas the real engine passes the message to Dart and delivers the reply later on the
     * platform thread.
     */
    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        UnaryOperator<ByteBuffer> h = handlers.get(channel);
        ByteBuffer answer = h == null ? null : h.apply(message);
        if (reply != null) reply.accept(answer);
    }

    public static Result call(y6.MethodCallHandler handler, String method, Object arguments) {
        Result r = new Result();
        handler.onMethodCall(new y6.MethodCall(method, arguments), r);
        return r;
    }

    public static Sink listen(y6.StreamHandler handler, Object arguments) {
        Sink s = new Sink();
        handler.h(arguments, s);
        return s;
    }

    public static class Result implements x6.Result, channel.ChannelResult, channel.MethodResult {
        public String status;
        public Object value;

        public void success(Object v) {
            status = "success";
            value = v;
        }

        public void error(String code, String message, Object details) {
            status = "error";
            value = code + ": " + message;
        }

        public void notImplemented() {
            status = "notImplemented";
        }

        public String toString() {
            return status + (value == null ? "" : " " + value);
        }
    }

    public static class Sink extends ArrayList<Object> implements y6.EventSink {
        public void success(Object event) {
            add(event);
        }
    }
}
