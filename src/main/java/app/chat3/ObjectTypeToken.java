/*
 * Gson type token for plain Object, which SharedPrefs.get uses to decode stored JSON of unknown
 * shape.
 */
package app.chat3;

import com.google.gson.reflect.TypeToken;

class ObjectTypeToken extends TypeToken<Object> {
}
