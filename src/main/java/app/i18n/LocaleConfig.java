package app.i18n;

/**
 * Locale settings of the chat's messages; DEFAULT_VALUE is the default code that the group member
 * cap check reads, like the screens' own DEFAULT_VALUE constants.
 */
public final class LocaleConfig {
    public static final int DEFAULT_VALUE = 0;

    private LocaleConfig() {
    }
}
