/*
 * Runs one synchronous native API command described by a JSON string and hands its text result
 * back through a shared reference. call parses the command, fetches an ApiContext from the request
 * cache and dispatches on the command name. Read commands return values from GarsarexBridge or
 * GetSystemInfoApi, while the two storage commands read or write a cache store. A successful
 * storage write also notifies listeners. Failures are only logged, and resultRef.element is set
 * once after all processing.
 */
package app.sync

import android.util.Log
import app.api2.GetSystemInfoApi
import app.device.GarsarexBridge
import app.device2.RequestCacheHolder
import app.device2.defaultStorageParams
import app.device2.notifyStorageItemAdded
import app.device2.notifyStorageItemUpdated
import app.host.ApiContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * As a Callable, the task's outcome is read from resultRef once call returns, not from its Unit
 * return value.
 */
@Suppress("LocalVariableName")
class SyncApiTask(
    @JvmField val resultRef: Ref.ObjectRef<String>,
    @JvmField val paramsJson: String,
) : Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        // Starts empty, so an empty command, a missing context, an unknown command or an invalid
        // key all leave "" in resultRef.
        var result: String? = ""
        try {
            val json = JSONObject(paramsJson)
            // A missing "command" field also yields "", which takes the logging branch below.
            val method = json.optString("command", "")

            if (method.isEmpty()) {
                Log.e(TAG, "method value invalid")
            } else {
                // Anything stored under this key that is not an ApiContext, including nothing at
                // all, ends the call with result "".
                val context = RequestCacheHolder.cache["native_api_context"]
                if (context is ApiContext) {
                    var failReason: String? = null

                    when (method) {
                        "getLaunchOptionsSync" -> result = GarsarexBridge.getServiceConfig()
                        "getSystemInfoSync" -> {
                            result = GetSystemInfoApi.buildSystemInfo(context).toString()
                        }
                        "getSystemSetting" -> result = GarsarexBridge.getSystemSetting(context)
                        "getStorageSync" -> {
                            // The key comes from the top-level "key" field of the same parameters
                            // that carry "command".
                            val key = JSONObject(paramsJson).optString("key", "")
                            if (key.isEmpty()) {
                                failReason = "key is invalid"
                            } else {
                                val spStore = GarsarexBridge.createCacheStore(context)
                                // A null store and a missing value both give data "", so an absent
                                // key returns {"data":""}.
                                val value = spStore?.getValue(key) ?: ""
                                result = JSONObject().put("data", value).toString()
                            }
                        }
                        "setStorageSync" -> {
                            val key = JSONObject(paramsJson).optString("key", "")
                            // The runtime type of this raw value picks the branch below. For
                            // example, {"key":"a","data":5} reaches the Number branch. A JSON null
                            // arrives as JSONObject.NULL, which is not null, so it falls to the
                            // else branch and yields false.
                            val value = JSONObject(paramsJson).opt("data")
                            val spStore = GarsarexBridge.createCacheStore(context)
                            if (key.isEmpty() || value == null || spStore == null) {
                                failReason = "key or value or spStore is invalid"
                            } else {
                                // Listeners are told of the add or update only after the write
                                // succeeds.
                                val oldValue = spStore.getValue(key)

                                val setResult =
                                        when (value) {
                                            is JSONObject -> {
                                                spStore.putValue(value, key, "object")
                                            }
                                            is String -> {
                                                spStore.putStringValue(key, value)
                                            }
                                            is Number -> {
                                                spStore.putValue(value, key, "number")
                                            }
                                            is Date -> {
                                                spStore.putValue(value, key, "date")
                                            }
                                            is Boolean -> {
                                                spStore.putValue(value, key, "boolean")
                                            }
                                            is JSONArray -> {
                                                spStore.putValue(value, key, "array")
                                            }
                                            else -> {
                                                false
                                            }
                                        }
                                // Listeners are notified only when the store reports success. A
                                // null oldValue means the key is new; otherwise the previous value
                                // is passed along.
                                if (setResult == true) {
                                    if (oldValue != null) {
                                        val methodArgs = defaultStorageParams
                                        val act = context.container.hostActivity
                                        notifyStorageItemUpdated(act, key, value, oldValue)
                                    } else {
                                        val methodArgs = defaultStorageParams
                                        val act = context.container.hostActivity
                                        notifyStorageItemAdded(act, key, value)
                                    }
                                }
                                // The result is the text of setResult, such as "true" or "false".
                                result = setResult.toString()
                            }
                        }
                        else -> failReason = "api is not implemented"
                    }
                    // Failure reasons are logged only, and result keeps its initial "".
                    failReason?.let { Log.e(TAG, it) }
                } else {
                    Log.e(TAG, "context is null, return")
                }
            }
        } catch (e: JSONException) {
            // A JSONException from the first parse, from a branch's re-parse or from building the
            // response lands here, leaving result at whatever it last held.
            Log.e(TAG, "parse param failed.")
        }
        // This runs after the try/catch, so resultRef is written on every path that does not throw
        // some other exception type.
        resultRef.element = result
    }

    companion object {
        private const val TAG = "GarsarexSyncHandler"
    }
}
