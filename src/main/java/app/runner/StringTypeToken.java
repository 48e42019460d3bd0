/*
 * Gives Gson the String type through getType().
 */
package app.runner;

import com.google.gson.reflect.TypeToken;

public final class StringTypeToken extends TypeToken<String> {
}
