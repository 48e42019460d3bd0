/*
 * Gives each mini app a persistent key-value store that JavaScript calls reach through
 * dispatchCommand, which parses the argument text and routes by operation name to clear, info,
 * get, remove or set. Values are saved as a JSON string wrapping them under "data"; reads unwrap
 * that object, and values can optionally be encrypted or decrypted with CipherUtil. Changes are
 * pushed to the page as DOMStorage events when the host is a mini app activity. After each
 * successful change, cachedSize is recomputed from the backing file, and getStorageInfo reports
 * that cached figure.
 */
package app.handlers2

import android.app.Activity
import android.util.Log
import app.device2.buildCdpEvent
import app.device2.defaultStorageParams
import app.device2.isMiniAppActivity
import app.device2.notifyStorageItemAdded
import app.device2.notifyStorageItemUpdated
import app.device2.sendToPage
import app.disk.SpStore
import app.host.JsCallback
import app.crypto5.CipherUtil
import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.encrypt.CryptoException
import com.huawei.astp.garsarex.model.MiniAppType
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Backed by SpStore named "garsarex.<appId>", e.g. appId "abc" gives "garsarex.abc".
 */
class StorageManager(
    private val activity: Activity,
    appId: String,
    val appType: String,
) {
    val storage = SpStore(
        activity.applicationContext,
        String.format("%s.%s", "garsarex", appId)
    )
    /**
     * Must stay below storage, since its initialiser calls calculateSize, which reads storage
     * during construction.
     */
    private var cachedSize: Long = calculateSize()

    companion object {
        // Logs the message and fails the callback with it under errMsg.
        fun reportFailure(message: String, cb: JsCallback) {
            Log.d("MaStorageManager", message)
            val jsonObject = JSONObject()
            jsonObject.put("errMsg", message)
            cb.fail(jsonObject)
        }
    }

    /**
     * Returns the unwrapped "data" as a string when the stored text is a wrapped object; anything
     * unparsable or without "data" comes back as stored. For example, {"data":5} gives "5", while
     * plain text is returned unchanged.
     */
    fun readValue(key: String): Any? {
        return try {
            JSONObject(storage.getValue(key).toString()).get("data").toString()
        } catch (e: JSONException) {
            storage.getValue(key)
        }
    }

    fun clearStorage(cb: JsCallback) {
        storage.clear2()

        // The cleared event is sent only when the host is a mini app activity; the success
        // callback follows in every case.
        if (activity.isMiniAppActivity()) {
            val domStorage = JSONObject()
            domStorage.put("storageId", defaultStorageParams)
            sendToPage(
                activity,
                buildCdpEvent("DOMStorage.domStorageItemsCleared", domStorage)
            )
        }

        val success = JSONObject()
        success.put("errMsg", "clearStorage:ok")
        cb.success(success)
        // After clear2 no keys remain, so this yields 0.
        cachedSize = calculateSize()
    }

    fun dispatchCommand(operation: String, cb: JsCallback, args: String) {
        try {
            // Args are parsed for every operation, clearStorage and getStorageInfo included, so
            // they must always be JSON object text.
            val paramsJson = JSONObject(args)
            when (operation) {
                "clearStorage" -> this.clearStorage(cb)
                "getStorageInfo" -> this.getStorageInfo(cb)
                "getStorage" -> this.getStorage(paramsJson, cb)
                "removeStorage" -> this.removeStorage(paramsJson, cb)
                "setStorage" -> this.setStorage(paramsJson, cb)
                else -> reportFailure(activity.getString(R.string.notSupportStorageCommand), cb)
            }
        } catch (e: JSONException) {
            // Also catches JSONException thrown inside the handlers it calls, such as getStorage
            // unwrapping a value that is not a wrapped object; a null message becomes an empty
            // errMsg.
            Log.e("MaStorageManager", "exception occurred, when $operation")
            reportFailure(e.message ?: "", cb)
        }
    }

    fun getStorage(json: JSONObject, cb: JsCallback) {
        val key = json.optString("key", "")
        if (key.isEmpty()) {
            reportFailure(
                "getStorage:fail," + activity.getString(R.string.string_parameterError),
                cb
            )
            return
        }

        // Missing keys fail here instead of returning an empty value.
        if (!storage.getKeys().contains(key)) {
            reportFailure("getStorage: fail, can not found the key", cb)
            return
        }

        val isEncrypt = json.optBoolean("encrypt", false)
        val stringValue = storage.getValue(key)
        // Assumes the wrapped form written by setStorage; plain text throws JSONException here.
        val result = JSONObject("$stringValue").get("data")

        var dataToReturn = result
        // Decrypts only when the caller asks; a CryptoException fails the call with its own
        // message and skips the success callback.
        if (isEncrypt) {
            try {
                dataToReturn = CipherUtil.decrypt(result)
            } catch (e: CryptoException) {
                cb.fail(app.json.JsonBuilder.of("errMsg", "getStorage: fail, decrypt fail for the key"))
                return
            }
        }

        val success = JSONObject()
        success.put("data", dataToReturn ?: "")
        success.put("errMsg", "getStorage:ok")

        // Legacy mini apps also get result, the stored data before any decryption, under an extra
        // key.
        val AppType=MiniAppType.LEGACY.value
        if (appType == AppType) {
            success.put("xm_string_callback_key", result)
        }
        cb.success(success)
    }

    fun getStorageInfo(cb: JsCallback) {
        val keys = storage.getKeys()
        val jo = JSONObject()
        jo.put("keys", JSONArray(keys.toTypedArray()))
        jo.put(
            "currentSize",
            if (cachedSize == 0L) {
                0
            } else String.format(Locale.US, "%.3f", cachedSize.toDouble() / 1024).toDouble()
        )
        jo.put("limitSize", 10240)
        jo.put("errMsg", "getStorageInfo:ok")
        cb.success(jo)
    }

    fun removeStorage(json: JSONObject, cb: JsCallback) {
        val key = json.optString("key", "")
        if (key.isEmpty()) {
            reportFailure(
                "removeStorage:fail," + activity.getString(R.string.string_parameterError),
                cb
            )
            return
        }
        // commit writes synchronously, so calculateSize below sees the new file; a missing key is
        // not an error and still reports success.
        val editor = storage.prefs.edit()
        editor.remove(key)
        editor.commit()

        if (activity.isMiniAppActivity()) {
            val domStorage = JSONObject()
            domStorage.put("storageId", defaultStorageParams)
            domStorage.put("key", key)
            sendToPage(
                activity,
                buildCdpEvent("DOMStorage.domStorageItemRemoved", domStorage)
            )
        }

        val success = JSONObject()
        success.put("errMsg", "removeStorage:ok")
        cb.success(success)
        cachedSize = calculateSize()
    }

    fun setStorage(json: JSONObject, cb: JsCallback) {
        val key = json.optString("key", "")
        if (key.isEmpty()) {
            reportFailure(
                "setStorage:fail," + activity.getString(R.string.string_parameterError),
                cb
            )
            return
        }
        val encrypt = json.optBoolean("encrypt", false)

        try {
            // "data" takes precedence when both "data" and "value" are present.
            val dataKey = if (json.has("data")) "data" else "value"
            var valueToStore: Any? = json.opt(dataKey)
            if (encrypt) {
                valueToStore = CipherUtil.encrypt(valueToStore)
            }
            // Whether the key is new, and its old value, are read before the write, so the update
            // event can carry what was replaced.
            val isNew = !storage.getKeys().contains(key)
            val oldValue = if (isNew) null else readValue(key)
            // Encryption happens before wrapping, so the stored "data" holds ciphertext when
            // encrypt is set.
            val wrappedData = JSONObject().put("data", valueToStore).toString()
            // Events are sent only when the write reports success, but the success callback below
            // runs either way.
            if (storage.putStringValue(key, wrappedData)) {
                if (isNew) {
                    notifyStorageItemAdded(activity, key, valueToStore)
                } else {
                    notifyStorageItemUpdated(activity, key, valueToStore, oldValue)
                }
            }
        } catch (e: JSONException) {
            // JSONException here comes from building the wrapped value, for example when
            // JSONObject.put rejects a non-finite number.
            reportFailure("setStorage:failed, data type not supported", cb)
            return
        }

        val success = JSONObject()
        success.put("errMsg", "setStorage:ok")
        cb.success(success)
        cachedSize = calculateSize()
    }

    fun calculateSize(): Long {
        val file = storage.file
        // An existing file with no keys still counts as 0, so an empty store reports no size.
        return if (file == null || !file.exists()) 0L
        else if (storage.getKeys().isEmpty()) 0L
        else file.length()
    }
}
