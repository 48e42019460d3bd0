/*
 * Sets a 256-bit key size on the given keystore spec builder and returns the same builder for
 * chaining.
 */
package app.keystore;

import android.security.keystore.KeyGenParameterSpec;

public final class KeySizeConfigurer {
    public static KeyGenParameterSpec.Builder setKeySize256(KeyGenParameterSpec.Builder builder) {
        return builder.setKeySize(256);
    }
}
