/*
 * Turns strings into Base64 text and back with a key the Android key store keeps. key() fetches
 * the AES-256 GCM key under the spec's alias, or creates it on first use. encrypt writes the
 * cipher's fresh IV ahead of the ciphertext, and decrypt splits that prefix off again. Both
 * directions return "" on failure, so callers cannot tell failed input from empty input.
 */
package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts what the app stores (session token, keys, login reply) with an AES-GCM key that the
 * Android key store holds; the text form is Base64 of IV + ciphertext. Empty text and text that
 * does not decrypt give "".
 */
public final class KeyStoreCrypto implements StringCipher {
    public static final KeyStoreCrypto INSTANCE = new KeyStoreCrypto();

    private static final String KEY_STORE = "AndroidKeyStore";

    /**
     * decrypt reads the first 12 bytes as the IV, matching the IV that encrypt writes ahead of the
     * ciphertext.
     */
    private static final int IV_LENGTH = 12;

    @Override
    public String encrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the key store picks a random one on each call, and the same text
            // encrypts differently every time.
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Example: a 12-byte IV and 5 bytes of text give 12 + 5 + 16 tag bytes = 33 bytes
            // before Base64.
            byte[] out = ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array();
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException | java.io.IOException e) {
            return "";
        }
    }

    @Override
    public String decrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            // Input no longer than the IV holds no ciphertext, so it is rejected before the cipher
            // runs.
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // 128 is the GCM tag length in bits.
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | java.io.IOException e) {
            return "";
        }
    }

    /**
     * synchronized so that only one thread at a time checks for the alias and creates the key.
     */
    private static synchronized SecretKey key() throws GeneralSecurityException, java.io.IOException {
        KeyGenParameterSpec spec = KeyGenAuthConfig.disableUserAuthRequirement(
                        KeyGenEncryptionConfig.enableRandomizedEncryption(AesKeySpecBuilder.createBuilder()))
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build();
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        // Reusing the existing key keeps earlier stored text decryptable.
        if (keyStore.containsAlias(spec.getKeystoreAlias())) {
            return (SecretKey) keyStore.getKey(spec.getKeystoreAlias(), null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(spec);
        return generator.generateKey();
    }
}
