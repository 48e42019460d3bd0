package app.keycache;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Cache of string values keyed by lists.
 */
public final class ListKeyCache {
    /**
     * This builder is shared by every call, so buildKey must run under the instance lock, as
     * getCachedValue does.
     */
    public final StringBuilder keyBuilder = new StringBuilder();
    public final HashMap cache = new HashMap();

    public String buildKey(ArrayList protectedKey, boolean isProtected) {
        if (protectedKey == null || protectedKey.size() == 0) {
            // These fixed keys start with neither X nor Y, so they never equal a built key.
            return isProtected ? "w_n" : "wo_n";
        }
        // format: "X" or "Y" prefix followed by "-"-separated items
        keyBuilder.setLength(0);
        // Example: ["a", "b"] with isProtected true gives "X-a-b". Items are appended using their
        // string form.
        keyBuilder.append(isProtected ? "X" : "Y");
        int i = 0;
        int size = protectedKey.size();
        while (i < size) {
            keyBuilder.append("-");
            keyBuilder.append(protectedKey.get(i));
            i++;
        }
        return keyBuilder.toString();
    }

    /**
     * Get a cached value by the given key.
     *
     * @param protectedKey the items the key is built from.
     * @param isProtected  the flag selecting the key prefix.
     * @return the cached value with the given key or {@code null} while no value with such
     * key exists;
     */
    public synchronized String getCachedValue(
            ArrayList protectedKey, boolean isProtected) {
        return (String) cache.get(buildKey(protectedKey, isProtected));
    }

}
