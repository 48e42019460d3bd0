/*
 * Gson TypeToken that captures Object, used by PreferenceHelper to parse stored JSON generically.
 */
package preference;

import com.google.gson.reflect.TypeToken;

class ObjectTypeToken extends TypeToken<Object> {
    public ObjectTypeToken() {
    }
}
