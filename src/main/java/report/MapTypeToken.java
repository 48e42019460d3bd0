/*
 * Gson type token used to parse report JSON back into a map from String to Object.
 */
package report;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    public MapTypeToken() {
    }
}
