package app.listeners3;

import okhttp3.OkHttpClient;

/**
 * Holder of a shared OkHttpClient.
 */
public final class HttpClientHolder {
    /**
     * One shared holder instance.
     */
    public static final HttpClientHolder instance = new HttpClientHolder();

    /**
     * Stays null until something assigns a client.
     */
    public OkHttpClient client;
}
