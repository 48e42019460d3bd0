/*
 * Process-wide holder with one instance and one shared, insertion-ordered map, both created once
 * when the class initialises.
 */
package app.device2;

import java.util.LinkedHashMap;

public final class GlobalCacheHolder {
    public static final GlobalCacheHolder instance;
    public static final LinkedHashMap entries;

    static {
        instance = new GlobalCacheHolder();
        entries = new LinkedHashMap();
    }
}
