package biometricauth;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Key-store ciphers for biometric login and pay: one AES key per name ("FingerprintLogin",
 * "FaceLogin", "FingerprintPay", "FacePay") that only the user's finger (fingerprint true) or face
 * unlocks. An encrypting cipher seals a new token under a fresh IV; a decrypting one opens the
 * stored token with the hex IV kept beside it. Enrolling another finger or face invalidates the
 * key, which isKeyInvalid reports so that the stored token is dropped.
 */
public final class CipherFactory {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /** An encrypting cipher; newKey replaces the name's key with a fresh one first. */
    public static Cipher createCipher(String name, boolean fingerprint, boolean newKey) {
        try {
            SecretKey key = newKey ? generateKey(name, fingerprint) : getKey(name);
            if (key == null) {
                key = generateKey(name, fingerprint);
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (GeneralSecurityException | java.io.IOException e) {
            return null;
        }
    }

    /** A decrypting cipher for the token stored under the hex IV; null if the key is gone. */
    public static Cipher createCipher(String name, String hexIv, boolean fingerprint) {
        try {
            SecretKey key = getKey(name);
            if (key == null || hexIv == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(fromHex(hexIv)));
            return cipher;
        } catch (GeneralSecurityException | java.io.IOException e) {
            return null;
        }
    }

    /** True when the name's key exists but a newly enrolled finger or face has invalidated it. */
    public static boolean isKeyInvalid(String name, boolean fingerprint) {
        try {
            SecretKey key = getKey(name);
            if (key == null) {
                return false;
            }
            Cipher.getInstance(TRANSFORMATION).init(Cipher.ENCRYPT_MODE, key);
            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            return true;
        } catch (GeneralSecurityException | java.io.IOException e) {
            return false;
        }
    }

    private static SecretKey getKey(String name) throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(name, null);
    }

    private static SecretKey generateKey(String name, boolean fingerprint) throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(name, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(fingerprint)
                .setInvalidatedByBiometricEnrollment(true)
                .build());
        return generator.generateKey();
    }

    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
