/*
 * Starts an Android Keystore key-generation spec for one fixed alias whose key may both encrypt
 * and decrypt.
 */
package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class AesKeySpecBuilder {
    private static final String ASCON_AES_PUBLIC_KEY_ALIAS = "aes_public_key_alias_new";

    public static KeyGenParameterSpec.Builder createBuilder() {
        // The two purpose flags are OR-ed into one mask.
        return new KeyGenParameterSpec.Builder(ASCON_AES_PUBLIC_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }
}
