/*
 * Wraps a named SharedPreferences file that is opened lazily from the application context held by
 * InstanceHolder. Each accessor calls ensurePrefs first; while the context is unavailable, reads
 * return the given default or false and writes are dropped.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.instance.InstanceHolder

open class BaseSharedPreference(val prefName: String) {
    var prefs: SharedPreferences? = null

    fun getString(key: String, defValue: String?): String? {
        var value = defValue
        if (ensurePrefs()) {
            value = prefs!!.getString(key, value)
        }
        return value
    }

    fun contains(key: String?): Boolean {
        var success = false
        if (ensurePrefs()) {
            success = prefs!!.contains(key)
        }
        return success
    }

    fun remove3(key: String?) {
        if (ensurePrefs()) {
            // commit writes synchronously, and its boolean result is ignored.
            prefs!!.edit().remove(key).commit()
        }
    }

    fun putString3(key: String?, value: String?) {
        if (ensurePrefs()) {
            prefs!!.edit().putString(key, value).commit()
        }
    }

    /**
     * Subclasses override this to get their own log tag.
     */
    open fun getLogTag(): String {
        return "BaseSharedPreferences"
    }

    fun ensurePrefs(): Boolean {
        // After the first successful open, the same SharedPreferences object is reused.
        if (prefs != null) return true
        // The application context may not be available yet; report failure instead of throwing
        return try {
            prefs = InstanceHolder.currentInstance.appContext.applicationContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            true
        } catch (e: IllegalStateException) {
            Log.i(getLogTag(), "getSharedPreferences IllegalStateException")
            false
        }
    }
}
