/*
 * Shared zero-length String array, returned for handlers that declare no permissions.
 */
package app.host;

public final class EmptyStrings {
    public static final String[] EMPTY = new String[0];
}
