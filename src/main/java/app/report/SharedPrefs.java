/*
 * Reads, writes and removes values in the private "kpay_app" preferences file, which is opened on
 * each call from ActivityStack's current context. Strings, integers, booleans, floats and longs
 * use their native preference types. Any other object is stored as Gson JSON text and read back as
 * a generic Object. Writes and single removals go through EditorCommitter. It applies
 * asynchronously when Editor.apply is found and commits synchronously otherwise.
 * getRecentLoginPhone reads through PreferenceStore instead of this file.
 */
package app.report;

import app.util3.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public final class SharedPrefs {

    /**
     * Removes every key that contains the given text anywhere. "user" removes both "user_id" and
     * "last_user", and an empty string matches every key.
     */
    public static void removeKeysContaining(String key) {
        Context context = ActivityStack.getCurrentContext();
        SharedPreferences sp = context.getSharedPreferences("kpay_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            String keyForIterate = entry.getKey();
            if (keyForIterate.contains(key)) {
                editor.remove(keyForIterate);
            }
            editor.commit();
        }
    }

    /**
     * The runtime type of defaultValue picks the getter, so callers pass a default of the stored
     * type. If the types differ, SharedPreferences throws ClassCastException, which is swallowed,
     * and the method returns null.
     */
    public static Object getPreference(@NonNull Object defaultValue, String key) {
        Context context = ActivityStack.getCurrentContext();
        SharedPreferences sp = context.getSharedPreferences("kpay_app", Context.MODE_PRIVATE);
        Object value = null;
        try {
            if (defaultValue instanceof String) {
                value = sp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                value = sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                value = sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                value = sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                value = sp.getLong(key, (Long) defaultValue);
            } else {
                // Any other type is read as JSON text. With the Object type token, Gson yields
                // generic values such as maps, lists and doubles rather than the original class. A
                // missing or empty entry leaves null.
                String valueStr = sp.getString(key, "");
                if (!TextUtils.isEmpty(valueStr)) {
                    Type type = new ObjectTypeToken().getType();
                    value = new Gson().fromJson(valueStr, type);
                }
            }
        } catch (Exception ignored) {
        }
        return value;
    }

    public static void putPreference(Object param, String key) {
        Context context = ActivityStack.getCurrentContext();
        SharedPreferences sp = context.getSharedPreferences("kpay_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (param instanceof String) {
            editor.putString(key, (String) param);
        } else if (param instanceof Integer) {
            editor.putInt(key, (Integer) param);
        } else if (param instanceof Boolean) {
            editor.putBoolean(key, (Boolean) param);
        } else if (param instanceof Float) {
            editor.putFloat(key, (Float) param);
        } else if (param instanceof Long) {
            editor.putLong(key, (Long) param);
        } else {
            // instanceof is false for null, so a null param lands in this branch and nothing is
            // written.
            if (param == null) {
                return;
            }
            editor.putString(key, new Gson().toJson(param));
        }
        EditorCommitter.applyOrCommit(editor);
    }

    public static void removePreference(String key) {
        Context context = ActivityStack.getCurrentContext();
        SharedPreferences sp = context.getSharedPreferences("kpay_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        EditorCommitter.applyOrCommit(editor);
    }

    // Uses Editor.apply() through reflection when available, else commit()
    public static class EditorCommitter {
        /**
         * Looked up once, when the nested class is first used. It is null if Editor has no public
         * apply method.
         */
        public static final Method applyMethod = findApplyMethod();

        /**
         * Falls back to commit when apply is unavailable or its reflective call throws one of the
         * caught exceptions.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (InvocationTargetException ignored) {
            } catch (IllegalAccessException ignored) {
            }
            editor.commit();
        }

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }
            return null;
        }
    }

    public static String getRecentLoginPhone() {
        PreferenceStore preferenceStore = PreferenceStore.getInstance("");
        return preferenceStore.getString2("recent_login_phone_number");
    }
}
