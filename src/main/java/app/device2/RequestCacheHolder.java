/*
 * Holds a single shared static HashMap, created when the class loads.
 */
package app.device2;

import java.util.HashMap;

public final class RequestCacheHolder {
    public static final HashMap cache = new HashMap();
}
