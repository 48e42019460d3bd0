/*
 * Requires randomized encryption on a Keystore key spec, so equal plaintexts do not give equal
 * ciphertexts, and returns the same builder.
 */
package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;

/**
 * 负责配置 KeyGenParameterSpec 的加密参数。
 */
public final class KeyGenEncryptionConfig {

    public static KeyGenParameterSpec.Builder enableRandomizedEncryption(KeyGenParameterSpec.Builder builder) {
        return builder.setRandomizedEncryptionRequired(true);
    }
}
