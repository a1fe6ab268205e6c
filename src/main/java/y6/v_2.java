package y6;

public class v_2 extends io.flutter.plugin.common.StandardMessageCodec {
}
