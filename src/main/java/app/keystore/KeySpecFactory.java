/*
 * Starts an Android keystore key spec for the alias that allows both encryption and decryption.
 * Callers add any other settings before building.
 */
package app.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class KeySpecFactory {
    public static KeyGenParameterSpec.Builder newBuilder(String alias) {
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }
}
