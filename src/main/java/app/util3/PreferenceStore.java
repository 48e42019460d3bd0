/*
 * Wraps named SharedPreferences files in one cached PreferenceStore per file name, with string,
 * boolean, int and long accessors. Several methods are plain aliases that route to getString2,
 * putString2, putBoolean2, putInt or remove. Static helpers keep objects in the default file as
 * Gson JSON, and Serializable objects in a separate "home_config_module" file as Base64 text of
 * Java serialization. Most writes use apply, which returns at once; commit is used where the write
 * must finish before the call returns.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

// Annotation for ApplySharedPref
@SuppressLint("ApplySharedPref")
public final class PreferenceStore {
    /**
     * Keyed by the resolved file name; getInstance reads and fills it under the class lock.
     */
    public static final HashMap<String, PreferenceStore> map = new HashMap<>();

    public final SharedPreferences prefs;

    public PreferenceStore(String name) {
        // Private mode limits the file to this app.
        prefs = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns the one cached store for the name, creating it on first request.
     */
    public static PreferenceStore getInstance(String file) {
        // a null or whitespace-only name falls back to the default file
        boolean blank = true;
        if (file != null) {
            for (int i = 0, length = file.length(); i < length; i++) {
                if (!Character.isWhitespace(file.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        // Null, empty and whitespace-only names such as "" or "  " all map to the "consumerApp"
        // file and share one store.
        if (blank) {
            file = "consumerApp";
        }
        // Locking around both the lookup and the insert makes two threads asking for a new name
        // get the same instance.
        synchronized (PreferenceStore.class) {
            PreferenceStore store = map.get(file);
            if (store == null) {
                store = new PreferenceStore(file);
                map.put(file, store);
            }
            return store;
        }
    }

    public boolean getBoolean(@NonNull String key) {
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }

    public void putInt(int value, @NonNull String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public String getString2(@NonNull String key1) {
        // A missing key reads as an empty string, not null.
        return prefs.getString(key1, "");
    }

    public void putString2(@NonNull String key, String value, boolean isImmediately) {
        // commit writes synchronously and blocks the caller; apply updates memory and queues the
        // disk write.
        if (isImmediately) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public void putBoolean2(@NonNull String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void remove(@NonNull String key) {
        prefs.edit().remove(key).apply();
    }

    public String getString(@NonNull String key) {
        return getString2(key);
    }

    /** Values stored by putString2 are read back as they were written. */
    public String getSharedPreferencesDecode(@NonNull String key) {
        return getString2(key);
    }

    public String getConfigValue(@NonNull String key) {
        return getString2(key);
    }

    public void putString(@NonNull String key, String value, boolean isImmediately) {
        putString2(key, value, isImmediately);
    }

    public void put(@NonNull String key, String value, boolean isImmediately) {
        putString2(key, value, isImmediately);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        putBoolean2(key, value);
    }

    public void putInt2(int value, @NonNull String key) {
        putInt(value, key);
    }

    public void putLong(@NonNull String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void remove2(@NonNull String key) {
        remove(key);
    }

    public static <T> T getObject(Class<T> clz, String key) {
        try {
            // The empty name resolves to the default "consumerApp" store.
            PreferenceStore store = getInstance("");
            String json = store.getString2(key);
            // Any exception while reading or parsing, including a type mismatch, yields null.
            return GsonUtils.fromJson(json, clz);
        } catch (Exception e) {
            return null;
        }
    }

    public static void putObject(Object value, String key) {
        PreferenceStore store = getInstance("");
        String json = GsonUtils.toJson(value);
        // Written with apply, so an immediate getObject still sees the value through the in-memory
        // preferences.
        store.putString2(key, json, false);
    }


    @SuppressWarnings("SameParameterValue")
    public static Object readHomeConfig(String key) {
        try {
            SharedPreferences preferences = Utils.getApp().getSharedPreferences(
                    "home_config_module", Context.MODE_PRIVATE
            );

            String buf = preferences.getString(key, "");
            // An absent key or empty value yields null without touching the decoder.
            if (buf != null && !buf.equals("")) {
                // The stored text is Base64 of serialized object bytes, as putHomeConfig writes
                // it.
                byte[] base64Bytes = Base64.decode(buf.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
                ObjectInputStream ois = new ObjectInputStream(bais);
                Object object = ois.readObject();
                bais.close();
                ois.close();
                return object;
            }
        } catch (Exception ignored) {
            // Bad Base64, a stream error or an unknown class all produce null.
            return null;
        }
        return null;
    }

    @SuppressWarnings("SameParameterValue")
    public static void putHomeConfig(String key, Serializable object) {
        SharedPreferences preferences = Utils.getApp().getSharedPreferences(
                "home_config_module", Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = preferences.edit();
        // A null object clears the key instead of storing it.
        if (object == null) {
            editor.remove(key);
            editor.commit();
            return;
        }

        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            // If writeObject throws IOException, such as for a non-serializable field, nothing is
            // written and the old value stays.
            oos.writeObject(object);
            // Base64 output is ASCII, so the platform default charset is enough here.
            String base64Bytes = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            editor.putString(key, base64Bytes);
            editor.commit();
        } catch (IOException ignored) {
        }
    }
}
