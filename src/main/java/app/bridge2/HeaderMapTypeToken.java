/*
 * Captures the Map<String, Object> type so Gson can parse the unionFetch header string into a map.
 */
package app.bridge2;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class HeaderMapTypeToken extends TypeToken<Map<String, Object>> {
}
