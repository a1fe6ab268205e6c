/*
 * The Context constructor makes sure the keystore provider and an RSA key pair exist; S then
 * unwraps an RSA-OAEP-wrapped AES key with F's cipher and C's parameters. Only instances built by
 * that constructor hold a String alias in t, which S casts.
 */
package a1;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

// RSA key-wrap helper (t = keystore alias), or a camerax host object (t = messenger, u = instance manager)
public class b_2 {
    public Object t, u;

    public b_2(Object messenger, Object instanceManager, int kind) {
        t = messenger;
        u = instanceManager;
    }

    // Makes the RSA key pair under the alias when the keystore lacks it
    public b_2(Context context) {
        // The alias is the package name plus a fixed suffix, so each app gets its own key.
        t = context.getPackageName() + ".FlutterSecureStoragePluginKey";
        try {
            if (Security.getProvider("AndroidKeyStore") == null) {
                Security.addProvider(new keystore.AndroidKeyStore());
            }
            // The pair is generated only once; later constructions reuse the stored key, so data
            // wrapped earlier still unwraps.
            if (!keyStore().containsAlias((String) t)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(new KeyGenParameterSpec.Builder((String) t, 3).setKeySize(2048)
                        .setEncryptionPaddings("OAEPPadding").setDigests("SHA-256", "SHA-1").build());
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An AndroidKeyStore instance must be loaded before use; each call returns a freshly loaded
     * one.
     */
    static KeyStore keyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    public Object S(byte[] wrapped) throws Exception {
        Cipher cipher = F();
        cipher.init(Cipher.UNWRAP_MODE, keyStore().getKey((String) t, null), C());
        return cipher.unwrap(wrapped, "AES", Cipher.SECRET_KEY);
    }

    public Cipher F() {
        try {
            return Cipher.getInstance("RSA/ECB/OAEPPadding");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public AlgorithmParameterSpec C() {
        // SHA-256 main digest with MGF1 over SHA-1; the wrapping side must use the same parameters
        // or unwrap fails.
        return new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
    }
}
