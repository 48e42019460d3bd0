/*
 * A Gson type token that carries the generic type Map<String, List<String>> so JSON can be parsed
 * into that shape.
 */
package app.renbetor;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class JsonMapTypeToken extends TypeToken<Map<String, List<String>>> {
    public JsonMapTypeToken() {
    }
}
