package config;

import android.util.Base64;

/**
 * The build environment ("prod", "uat", ...; the setting wallet.env), the gateway base URL of that
 * environment, and the text encoding of request signatures.
 */
public final class AppEnvConfig {
    public static String env = System.getProperty("wallet.env", "prod");

    private AppEnvConfig() {
    }

    public static String getBaseUrl() {
        return System.getProperty("wallet.gateway.url",
                "https://api.payments.example:38443/appgateway/consumer/appserver/consumer/");
    }

    /**
     * Base64 on one line, as the Sign header carries it.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
