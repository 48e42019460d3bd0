package setup;

import com.huawei.cubeim.client.sdk.ClientConfig;

/**
 * The configuration the IM client manager handed to the shared cube client; the in-cube mini-app
 * store services check that it is set before they build their HTTP client.
 */
public final class ClientConfigHolder {
    public static volatile ClientConfig config;

    private ClientConfigHolder() {
    }
}
