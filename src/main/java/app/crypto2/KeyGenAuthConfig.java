/*
 * Sets a Keystore key spec to need no user authentication and returns the same builder for
 * chaining.
 */
package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;

/**
 * 负责配置 KeyGenParameterSpec 的认证参数。
 */
public final class KeyGenAuthConfig {

    public static KeyGenParameterSpec.Builder disableUserAuthRequirement(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationRequired(false);
    }
}
