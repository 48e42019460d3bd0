/*
 * Reads and writes values in the chat_module_sp preference file according to runtime type. String,
 * Integer, Boolean, Float and Long use the matching typed getter or putter; any other object is
 * stored as Gson JSON and read back as a generic Object. Writes go through EditorCompat, which
 * uses apply() when the method is found and commit() otherwise.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class SharedPrefs {
    /**
     * The class of defaultObject picks the getter, so it must match the stored type. A mismatch
     * throws ClassCastException inside the try, and get then returns null instead of the default.
     */
    public static Object get(String preference, @NonNull Serializable defaultObject) {
        SharedPreferences sharedPreferences = Utils.getApp().getSharedPreferences("chat_module_sp", Context.MODE_PRIVATE);
        Object object = null;
        try {
            if (defaultObject instanceof String) {
                object = sharedPreferences.getString(preference, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                object = sharedPreferences.getInt(preference, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                object = sharedPreferences.getBoolean(preference, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                object = sharedPreferences.getFloat(preference, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                object = sharedPreferences.getLong(preference, (Long) defaultObject);
            } else {
                // For other default types, the default itself is never returned: an absent or
                // empty entry yields null, and stored JSON comes back as Gson's generic maps,
                // lists and Double numbers, not as the original class.
                String objectJson = sharedPreferences.getString(preference, "");
                if (!TextUtils.isEmpty(objectJson)) {
                    Type objectType = new ObjectTypeToken().getType();
                    Gson gson = new Gson();
                    object = gson.fromJson(objectJson, objectType);
                }
            }
        } catch (Exception ignored) {
        }
        return object;
    }

    /**
     * A null object returns before anything is written, leaving any existing value in place; other
     * objects that are not boxed primitives or strings are stored as their Gson JSON.
     */
    public static void put(Object object, String preference) {
        SharedPreferences.Editor editor = Utils.getApp().getSharedPreferences("chat_module_sp", Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(preference, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(preference, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(preference, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(preference, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(preference, (Long) object);
        } else {
            if (object == null) {
                return;
            }
            Gson gson = new Gson();
            String json = gson.toJson(object);
            editor.putString(preference, json);
        }
        EditorCompat.apply(editor);
    }

    // Uses Editor.apply() when it can be found, otherwise falls back to commit().
    public static final class EditorCompat {
        /**
         * Looked up once when the class loads; null means the Editor class has no apply method.
         */
        public static final Method APPLY_METHOD = findApplyMethod();

        /**
         * When the method is missing or the reflective call throws, commit() writes the edit
         * synchronously instead.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {
            } catch (InvocationTargetException unused2) {
            } catch (IllegalAccessException unused3) {
            }
            editor.commit();
        }

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }
    }
}
