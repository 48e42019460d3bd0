/*
 * Captures List<? extends String> so Gson can read the generic type.
 */
package app.typeinfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
