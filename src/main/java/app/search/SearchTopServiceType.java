/*
 * Gson type token for List<Map<String, Object>>, used to parse the topService JSON array.
 */
package app.search;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class SearchTopServiceType extends TypeToken<List<Map<String, Object>>> {
    public SearchTopServiceType() {
    }
}
