/*
 * Creates two process-wide HashMaps at class load; they are not synchronized, so concurrent
 * writers need external locking.
 */
package app.typeinfo;

import java.util.HashMap;

public final class MapRegistry {
    public final static HashMap cache;
    public final static HashMap lookup;

    static {
        HashMap lookupMap = new HashMap();
        lookup = lookupMap;
        HashMap cacheMap = new HashMap();
        cache = cacheMap;
    }
}
