/*
 * Checks the key and parameter builders on PluginHandler and an AES key kept in shared
 * preferences. For each of five key types, handlers receive parameters, key material and an
 * optional ID. Each build must then fail with a set message or yield a key that holds the same
 * parameters object and an output prefix taken from the ID. The storage test builds handlers from
 * an application context and an RSA wrapper. It checks that the AES key is stored, reused,
 * replaced once the stored value is overwritten, and used for CBC encryption with the IV written
 * in front.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import app.bridge.*;
import io.flutter.plugins.camerax.G_2;
import java.security.Key;
import java.util.Arrays;
import java.util.concurrent.Callable;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    static G_2 material(int n) {
        G_2 g = new G_2();
        g.t = n4.Bytes.a(new byte[n]);
        return g;
    }

    /**
     * Returns the exception message, or null when the call succeeds, so the error cases can be
     * matched as text.
     */
    static String fails(Callable<?> c) {
        try {
            c.call();
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Writes two lowercase hex digits per byte, so expected prefixes compare as plain strings.
     */
    static String hex(n4.Bytes b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b.a_3) s.append(String.format("%02x", x));
        return s.toString();
    }

    @Test
    public void keyBuilders() throws Exception {
        // A one-slot array lets the lambdas below call whichever handler the loop stored last.
        PluginHandler[] h = new PluginHandler[1];
        // per builder: no-ID, 0x00+ID and 0x01+ID variants, then a no-ID one of another size
        Object[][] cases = {
            {new e4.AesSivParameters(32, e4.Variant.d), new e4.AesSivParameters(32, e4.Variant.c), new e4.AesSivParameters(32, e4.Variant.b), new e4.AesSivParameters(64, e4.Variant.d)},
            {new h4.AesCmacParameters(32, 16, h4.Variant.f), new h4.AesCmacParameters(32, 16, h4.Variant.e), new h4.AesCmacParameters(32, 16, h4.Variant.c), new h4.AesCmacParameters(16, 16, h4.Variant.f)},
            {new h4.HmacParameters(32, h4.Variant.o), new h4.HmacParameters(32, h4.Variant.n), new h4.HmacParameters(32, h4.Variant.l), new h4.HmacParameters(16, h4.Variant.o)},
            {new AesGcmParameters(32, Variant.p), new AesGcmParameters(32, Variant.o), new AesGcmParameters(32, Variant.n), new AesGcmParameters(16, Variant.p)},
            {new AesGcmSivParameters(32, Variant.s), new AesGcmSivParameters(32, Variant.r), new AesGcmSivParameters(32, Variant.q), new AesGcmSivParameters(16, Variant.s)}};
        Callable<?>[] builds = {() -> h[0].buildAesSivKey(), () -> h[0].buildAesCmacKey(),
            () -> h[0].buildHmacKey(), () -> h[0].buildAesGcmKey(), () -> h[0].buildAesGcmSivKey()};
        // With ID 0x01020304, the two ID variants expect five prefix bytes: 00 or 01, then the
        // four ID bytes in big-endian order.
        String[] want = {"", "0001020304", "0101020304"};
        for (int i = 0; i < 5; i++) {
            Object[] c = cases[i];
            Callable<?> b = builds[i];
            h[0] = new PluginHandler(c[0], null, null);
            assertTrue(fails(b).contains("without parameters"));
            // c[3] asks for another size than the 32 bytes of material, so every builder must
            // report a size mismatch.
            h[0] = new PluginHandler(c[3], material(32), null);
            assertEquals("Key size mismatch", fails(b));
            // An ID given to no-ID parameters, and no ID given to ID parameters (next case), must
            // each be rejected with its own message.
            h[0] = new PluginHandler(c[0], material(32), 0x01020304);
            assertTrue(fails(b).contains("with ID requirement with parameters without"));
            h[0] = new PluginHandler(c[1], material(32), null);
            assertTrue(fails(b).contains("without ID requirement with parameters with"));
            for (int v = 0; v < 3; v++) {
                h[0] = new PluginHandler(c[v], material(32), v == 0 ? null : (Object) 0x01020304);
                Object key = b.call();
                // The built key must hold the very parameters instance passed in, read
                // reflectively through its public fields.
                assertSame(c[v], key.getClass().getField("a").get(key));
                assertEquals(want[v], hex((n4.Bytes) key.getClass().getField("b").get(key)));
            }
        }
        h[0] = new PluginHandler(null, h4.Variant.c, null);
        h[0].setKeySize(32);
        // CMAC parameters also need a tag size, so the build fails until delegate supplies 16.
        assertEquals("tag size not set", fails(() -> h[0].buildAesCmacParameters()));
        h[0].delegate = 16;
        h4.AesCmacParameters p = h[0].buildAesCmacParameters();
        assertEquals(32, p.b);
        assertEquals(16, p.c);
        assertSame(h4.Variant.c, p.d);
        // 24 bytes is 192 bits, and the error text names that bit size.
        assertTrue(fails(() -> { h[0].setKeySize(24); return null; }).contains("192"));
    }

    @Test
    public void secureStorageCipher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("FlutterSecureKeyStorage", 0);
        a1.b_2 rsa = new a1.b_2(context);
        PluginHandler first = new PluginHandler(context, rsa);
        String name = first.getAesPreferencesKey();
        String stored = prefs.getString(name, null);
        assertNotNull(stored);
        // 16 encoded bytes means a 128-bit AES key.
        Key key = (Key) first.payload;
        assertEquals(16, key.getEncoded().length);

        // A handler built with a new RSA wrapper must load the same key and leave the stored
        // string untouched.
        PluginHandler second = new PluginHandler(context, new a1.b_2(context));
        assertArrayEquals(key.getEncoded(), ((Key) second.payload).getEncoded());
        assertEquals(stored, prefs.getString(name, null));

        // After the stored value is overwritten, the third handler ends up with a different key,
        // and the stored value is rewritten to match it.
        prefs.edit().putString(name, Base64.encodeToString(new byte[256], 0)).commit();
        PluginHandler third = new PluginHandler(context, rsa);
        Key fresh = (Key) third.payload;
        assertFalse(Arrays.equals(key.getEncoded(), fresh.getEncoded()));
        assertArrayEquals(fresh.getEncoded(), ((Key) rsa.S(Base64.decode(prefs.getString(name, null), 0))).getEncoded());

        byte[] plain = "twenty bytes of text".getBytes();
        byte[] out = third.encrypt(plain);
        // 16 IV bytes plus the 20 plaintext bytes padded to two 16-byte AES blocks (32) give 48.
        assertEquals(48, out.length);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, fresh, new IvParameterSpec(Arrays.copyOf(out, 16)));
        assertArrayEquals(plain, cipher.doFinal(Arrays.copyOfRange(out, 16, out.length)));
    }
}
