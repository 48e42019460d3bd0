/*
 * Resolves a string resource through a table of keys and a cache of Unicode text, falling back to
 * the current context's own string. An id with no key in resourceKeys, or a key whose cached value
 * is missing or empty, yields context.getString(resourceId). Otherwise the cached value is
 * returned.
 */
package app.report;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import com.google.myanmartools.TransliterateU2Z;
import com.google.myanmartools.TransliterateZ2U;
import com.google.myanmartools.ZawgyiDetector;

public final class MyanmarStringResolver {
    public static final ArrayMap<String, String> unicodeCache = new ArrayMap<>(256);
    public static final ArrayMap<String, String[]> variantCache = new ArrayMap<>();
    public static final SparseArray<String> resourceKeys = new SparseArray<>(2048);
    public static final SparseArray<String> overrides = new SparseArray<>();

    static {
        new TransliterateZ2U("Zawgyi to Unicode");
        new TransliterateU2Z("Unicode to Zawgyi");
        new ZawgyiDetector();
    }

    public static String getStringResource(@StringRes int resourceId) {
        // An id with no entry returns the null default, which TextUtils.isEmpty treats as empty.
        String key = resourceKeys.get(resourceId, null);
        if (TextUtils.isEmpty(key)) {
            return ActivityStack.getCurrentContext().getString(resourceId);
        }

        String value = null;
        if (unicodeCache.containsKey(key)) {
            value = unicodeCache.get(key);
        }

        if (TextUtils.isEmpty(value)) {
            value = ActivityStack.getCurrentContext().getString(resourceId);
        }
        return value;
    }
}
