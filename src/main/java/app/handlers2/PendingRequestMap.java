/*
 * Holds one process-wide, insertion-ordered map from string keys to integers.
 */
package app.handlers2;

import java.util.LinkedHashMap;

public final class PendingRequestMap {
    public static final LinkedHashMap<String, Integer> entries = new LinkedHashMap<>();
}
