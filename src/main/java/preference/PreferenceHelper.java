/*
 * Typed read and write helpers over the app's chat_at_sp_file SharedPreferences. Both methods
 * branch on the runtime type: String, Integer, Boolean, Float and Long use the matching native
 * accessor, and any other type is stored as Gson JSON text. Writes go through Editor.apply, looked
 * up by reflection, with commit as the fallback.
 */
package preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class PreferenceHelper {

    /**
     * Returns null, not the default, when the stored value's type differs from defaultValue's,
     * because the getter's ClassCastException is swallowed. It also returns null when a
     * non-primitive key is absent or empty.
     */
    public static Object getPreference(@NonNull Object defaultValue, String key) {
        Context context = Utils.getApp();
        SharedPreferences prefs = context.getSharedPreferences("chat_at_sp_file", Context.MODE_PRIVATE);
        Object result = null;

        try {
            if (defaultValue instanceof String) {
                result = prefs.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                result = prefs.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                result = prefs.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                result = prefs.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                result = prefs.getLong(key, (Long) defaultValue);
            } else {
                // The JSON is read back with the Object token, so Gson yields generic values: a
                // stored object comes back as a map and a number as a Double, not the type that
                // was written.
                String json = prefs.getString(key, "");
                if (!TextUtils.isEmpty(json)) {
                    Type listType = new ObjectTypeToken().getType();
                    result = new Gson().fromJson(json, listType);
                }
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    public static void putPreference(Object value, String key) {
        Context context = Utils.getApp();
        SharedPreferences prefs = context.getSharedPreferences("chat_at_sp_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Null is an instance of none of the branch types, so it lands here and nothing is
            // written.
            if (value == null) return;
            editor.putString(key, new Gson().toJson(value));
        }

        // prefer the asynchronous apply() when available, otherwise fall back to commit()
        try {
            Method applyMethod = ApplyMethodHolder.APPLY_METHOD;
            if (applyMethod != null) {
                applyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
        }

        // This runs when apply was not found or invoking it threw, so the edit is still saved,
        // synchronously.
        editor.commit();
    }

    /**
     * The nested holder makes the reflective lookup run once, when the holder is first used.
     */
    public static final class ApplyMethodHolder {
        public static final Method APPLY_METHOD;

        static {
            Method method;
            try {
                method = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
                // A null here makes putPreference use commit instead.
                method = null;
            }
            APPLY_METHOD = method;
        }
    }
}
