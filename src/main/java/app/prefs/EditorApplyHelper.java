package app.prefs;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * The asynchronous apply() of SharedPreferences.Editor, looked up once by reflection; null where
 * the platform has none, so callers commit() instead.
 */
public final class EditorApplyHelper {
    public static final Method applyMethod = findApplyMethod();

    private EditorApplyHelper() {
    }

    private static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
