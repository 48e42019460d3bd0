/*
 * Captures Object as a Gson type token, used by SharedPrefs for its JSON reads.
 */
package app.report;

import com.google.gson.reflect.TypeToken;

class ObjectTypeToken extends TypeToken<Object> {
}
