package util.resource;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Size conversion for views laid out in code, and look-ups in a data dictionary: a JSON object
 * whose keys are dictionary types ("gender", "nationality", "idType", ...), each a list of entries
 * with a display "name" and a stored "value".
 */
public final class DataSelector {
    private DataSelector() {
    }

    /**
     * Pixels for dp on the context's display, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The names of the type's entries, in the dictionary's order; none when the dictionary or the
     * type cannot be read.
     */
    public static String[] getNames(String dictionary, String type) {
        JSONArray entries = entries(dictionary, type);
        String[] names = new String[entries.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject entry = entries.optJSONObject(i);
            names[i] = entry == null ? "" : entry.optString("name");
        }
        return names;
    }

    /**
     * The value of the type's first entry with this name, or "" when there is none.
     */
    public static String lookupValue(String dictionary, String name, String type) {
        return find(dictionary, type, "name", name, "value");
    }

    /**
     * The name of the type's first entry with this value, or "" when there is none.
     */
    public static String getNameByValue(String dictionary, String value, String type) {
        return find(dictionary, type, "value", value, "name");
    }

    private static String find(String dictionary, String type, String key, String wanted, String result) {
        JSONArray entries = entries(dictionary, type);
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry != null && TextUtils.equals(entry.optString(key), wanted)) {
                return entry.optString(result);
            }
        }
        return "";
    }

    private static JSONArray entries(String dictionary, String type) {
        if (TextUtils.isEmpty(dictionary)) {
            return new JSONArray();
        }
        try {
            JSONArray entries = new JSONObject(dictionary).optJSONArray(type);
            return entries == null ? new JSONArray() : entries;
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
