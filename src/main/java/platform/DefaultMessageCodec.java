package platform;

public class DefaultMessageCodec extends y6.v_2 {
}
