/*
 * Persists key-value entries in a named SharedPreferences file, in device-protected storage from
 * Android N on. Each value is written as a JSON string holding the data and, from `putValue`, a
 * type tag. `getValue` parses the JSON string back and converts the value by that tag. Writes pass
 * `isValidEntry`, which caps value and file size, and are committed synchronously, returning the
 * commit result.
 */
package app.disk

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import android.util.Log

import app.json.JsonBuilder

import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.HashSet

import org.json.JSONArray
import org.json.JSONObject

/**
 * save configurations, use key-value like storage, the data will be all cached in memory.
 */
class SpStore(
    context: Context,
    val name: String,
) {
    /**
     * The device-protected context on N and later, which `file` uses to locate the XML file.
     */
    val context: Context
    val prefs: SharedPreferences

    /**
     * 给key设定value，内部 key用 @see SAVE_KEY_DATA  @see SAVE_KEY_TYPE
     */
    fun putValue(value: Any, key: String, type: String): Boolean {
        // The value's `toString()` is validated; the stored JSON keeps the original value together
        // with its type tag.
        if (!isValidEntry(key, value.toString())) {
            Log.e("MaSpStore", "param invalid")
            return false
        }
        val jsonObject = JSONObject().put("data", value).put("type", type)
        return this.prefs.edit().putString(key, jsonObject.toString()).commit()
    }

    /**
     * Synchronously removes every key in this file; `MiniApp.start3` calls it after a download.
     */
    fun clear2() {
        this.prefs.edit().clear().commit()
    }

    /**
     * Built as the parent of the files directory plus "shared_prefs/<name>.xml", and used only for
     * the size check; null when the files directory has no parent.
     */
    val file: File?
        get() {
            val path = this.context.getFilesDir().getParent() ?: return null
            return File("$path${File.separator}shared_prefs${File.separator}${this.name}.xml")
        }

    /**
     * Returns an empty set when the store has no entries.
     */
    fun getKeys(): Set<String> {
        val allEntries = this.prefs.getAll()
        return if (allEntries != null && !allEntries.isEmpty()) this.prefs.getAll().keys else HashSet()
    }

    /**
     * A missing key reads as an empty string, which fails to parse as JSON and ends up returning
     * null. Tags map as follows: "boolean" to a Boolean, "number" to a BigDecimal (null if
     * unparsable), "array" and "object" to JSON, "date" to a Date. Values from `putStringValue`
     * carry no tag and come back as strings; for example, {"data":"true","type":"boolean"} gives
     * true.
     */
    fun getValue(key: String): Any? {
        try {
            val valObj = JSONObject(getString(key)!!)
            //判断当前key是否存在
            if (!valObj.has(SAVE_KEY_DATA)) {
                return null
            }
            val value = valObj.optString(SAVE_KEY_DATA)
            val type: String = valObj.optString(SAVE_KEY_TYPE) ?: return value

            return when (type) {
                "array" -> JSONArray(value)
                "object" -> JSONObject(value)
                "boolean" -> java.lang.Boolean.parseBoolean(value)
                "number" -> value.toBigDecimalOrNull()
                "date" -> Date(value)
                else -> value
            }
        } catch (e: Exception) {
            Log.e("MaSpStore", "catch Exception when get String key")
            Log.e("MaSpStore", "exception message: " + e.message)
        }
        return null
    }

    /**
     * Returns an empty string both for a missing key and for a key holding a non-string value.
     */
    fun getString(key: String): String? {
        var mValue: String? = ""
        try {
            mValue = this.prefs.getString(key, "")
        } catch (e: ClassCastException) {
            Log.e("MaSpStore", "catch Exception when get String key")
            Log.e("MaSpStore", "exception message: " + e.message)
        }
        return mValue
    }

    init {
        //migrate file to deviced protected strorage in N,
        //so the file can be visited before user unlock device
        val targetContext: Context
        // On N and later, the file is moved into device-protected storage; a failed move is only
        // logged and the prefs are still opened there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            targetContext = context.createDeviceProtectedStorageContext()

            //sharedPreference will read&write in this directory
            if (!targetContext.moveSharedPreferencesFrom(context, this.name)) {
                Log.e("ContentValues", "failed to migrate shared pref:" + this.name)
            }
            Log.i("ContentValues", "in N, migrate ok")
        } else {
            targetContext = context
        }
        this.context = targetContext
        this.prefs = targetContext.getSharedPreferences(this.name, Context.MODE_PRIVATE)
    }

    /**
     * Rejects an empty key, a value of 1 MiB or more in UTF-8, and a file of 10 MiB or more when
     * the store is not empty. An empty value only triggers a warning and skips the size checks.
     * For example, 400,000 three-byte characters make 1,200,000 bytes, which is at least
     * 1,048,576, so the value is rejected.
     */
    fun isValidEntry(key: String?, value: String): Boolean {
        val valid = true
        if (TextUtils.isEmpty(key)) {
            Log.e("MaSpStore", "key is empty， invalid")
            return false
        } else if (TextUtils.isEmpty(value)) {
            Log.w("MaSpStore", "value is empty")
        } else if (value.toByteArray(StandardCharsets.UTF_8).size >= 1024 * 1024) {
            Log.e("MaSpStore", "value length exceed limit")
            return false
        } else if (!this.prefs.getAll().isEmpty()) {
            try {
                val file = this.file
                if ((file?.length() ?: 0L) >= 1024 * 1024 * 10L) {
                    return false
                }
            } catch (e: SecurityException) {
                Log.e("MaSpStore", "get file length failed")
                return false
            }
        }
        return valid
    }

    /**
     * Stores only the data field with no type tag, so `getValue` returns it as a string.
     */
    fun putStringValue(key: String?, value: String): Boolean {
        if (!isValidEntry(key, value)) {
            Log.e("MaSpStore", "param invalid.")
            return false
        }
        val jsonObject = JsonBuilder.create(SAVE_KEY_DATA, value)
        return this.prefs.edit().putString(key, jsonObject.toString()).commit()
    }

    /**
     * JSON field names used inside every stored value.
     */
    companion object {
        const val SAVE_KEY_DATA = "data" // 存数据
        const val SAVE_KEY_TYPE = "type" // 存type：String,object,array..
    }
}
