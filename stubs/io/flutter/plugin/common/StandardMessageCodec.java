// Stand-in for the Flutter engine's standard message codec (the engine is not served by any registry).
package io.flutter.plugin.common;

import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;

/**
 * Frames sizes as fixed four-byte big-endian ints and strings as modified UTF-8 through Data
 * streams, unlike Flutter's little-endian, variable-size, aligned format, so its bytes only decode
 * with this class.
 */
public class StandardMessageCodec {
    public ByteBuffer encode(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeValue(new DataOutputStream(bytes), value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decode(ByteBuffer message) {
        if (message == null) return null;
        byte[] b = new byte[message.remaining()];
        message.duplicate().get(b);
        try {
            return readValue(new DataInputStream(new ByteArrayInputStream(b)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Typed int, long, float and double arrays and BigInteger are refused here, though Flutter's
     * codec encodes them.
     */
    protected void writeValue(DataOutputStream o, Object v) throws IOException {
        if (v == null) o.write(0);
        else if (v instanceof Boolean) o.write((Boolean) v ? 1 : 2);
        else if (v instanceof Integer) { o.write(3); o.writeInt((Integer) v); }
        else if (v instanceof Long) { o.write(4); o.writeLong((Long) v); }
        else if (v instanceof Double) { o.write(6); o.writeDouble((Double) v); }
        else if (v instanceof String) { o.write(7); o.writeUTF((String) v); }
        else if (v instanceof byte[]) { o.write(8); o.writeInt(((byte[]) v).length); o.write((byte[]) v); }
        else if (v instanceof List) {
            o.write(12);
            o.writeInt(((List) v).size());
            for (Object e : (List) v) writeValue(o, e);
        } else if (v instanceof Map) {
            o.write(13);
            o.writeInt(((Map) v).size());
            for (Object e : ((Map) v).entrySet()) {
                writeValue(o, ((Map.Entry) e).getKey());
                writeValue(o, ((Map.Entry) e).getValue());
            }
        } else throw new IllegalArgumentException("Unsupported value: " + v);
    }

    protected Object readValue(DataInputStream in) throws IOException {
        return readValueOfType(in.read(), in);
    }

    protected Object readValueOfType(int type, DataInputStream in) throws IOException {
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 6: return in.readDouble();
            case 7: return in.readUTF();
            case 8: { byte[] b = new byte[in.readInt()]; in.readFully(b); return b; }
            case 12: {
                int n = in.readInt();
                List l = new ArrayList(n);
                for (int i = 0; i < n; i++) l.add(readValue(in));
                return l;
            }
            case 13: {
                int n = in.readInt();
                Map m = new HashMap();
                for (int i = 0; i < n; i++) m.put(readValue(in), readValue(in));
                return m;
            }
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }
}
