package app.chat3;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Keeps the Map<String, String> type at runtime for JSON parsing.
 */
class StringMapTypeToken extends TypeToken<Map<String, String>> {
}
