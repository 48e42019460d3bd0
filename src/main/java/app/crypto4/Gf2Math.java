package app.crypto4;

/**
 * The chat media server: the base URLs that stored media, avatar and file paths are joined to, and
 * the app id sent with each media request ("appid" header). The code names no host, so these are
 * settings (Java system properties) pointed at this machine by default.
 */
public final class Gf2Math {
    public static String baseUrl = System.getProperty("im.media.url", "http://127.0.0.1:8600/");

    public static String chatBaseUrl = System.getProperty("im.media.url", "http://127.0.0.1:8600/");

    public static String appId = System.getProperty("im.app.id", "wallet");

    public static String nameD = appId;

    private Gf2Math() {
    }
}
