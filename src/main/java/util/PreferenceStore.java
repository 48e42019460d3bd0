/*
 * Keeps one lazily created handle on the private "cy_account" preferences file and guards every
 * access to it. getInstance is synchronized, so concurrent first calls still build only one
 * instance. While prefs is null, reads return an empty string and writes are skipped.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The IM account's preferences file: user id, name, login token and server time offset.
 */
public class PreferenceStore {
    public static PreferenceStore instance;
    public SharedPreferences prefs;

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
            instance.prefs = Utils.getApp().getSharedPreferences("cy_account", Context.MODE_PRIVATE);
        }
        return instance;
    }

    public boolean isUnavailable() {
        return prefs == null;
    }

    public String getString(String key) {
        return isUnavailable() ? "" : prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        if (!isUnavailable()) {
            // apply queues the disk write and returns at once, and getString sees the new value
            // immediately.
            prefs.edit().putString(key, value).apply();
        }
    }

    public void putLong(String key, long value) {
        if (!isUnavailable()) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
