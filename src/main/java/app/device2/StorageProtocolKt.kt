/*
 * Bridges mini-app storage to a CDP debug channel. It builds "cdpResp" messages for DOMStorage
 * events and replies, and sends them through the debug client of the activity's engine. It also
 * forwards set and remove requests to the view factory as "setStorage" and "removeStorage"
 * commands. Every outgoing message goes through sendToPage, which drops it unless the activity is
 * registered with isDsl set and its page loader is a MiniAppDebugBridge.
 */
package app.device2

import android.app.Activity
import android.util.Log
import app.devtools.session.MiniAppDebugBridge
import app.devtools.session.MiniAppEngine
import app.handlers2.ActivityRegistry
import app.host.JsCallback
import app.json.JsonBuilder
import com.huawei.astp.garsarex.model.MiniAppType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared mutable object reused as storageId in every item event; any change to it would appear in
 * all later events.
 */
val defaultStorageParams = JSONObject()
    .put("securityOrigin", "garsarex://")
    .put("isLocalStorage", true)
// ---------------------------------------------------------------------------
// Helpers
// ---------------------------------------------------------------------------

internal fun buildCdpEvent(method: String, params: JSONObject): String =
    JsonBuilder.build("type", "cdpResp")
        .put("params", JSONObject().apply { put("method", method); put("params", params) }.toString())
        .toString()

/**
 * Replies to request id with an empty result. As with the other messages, params carries the inner
 * JSON as a string rather than a nested object.
 */
internal fun sendCdpEmptyResult(miniAppEngine: MiniAppEngine, id: Int) {
    val inner = JSONObject().apply { put("result", JSONObject()); put("id", id) }
    sendToPage(
        miniAppEngine.gui.hostActivity,
        JSONObject().put("type", "cdpResp").put("params", inner.toString()).toString()
    )
}

// ---------------------------------------------------------------------------
// sendToPage 返回 Unit：调用方无需检查返回值，guard 已在此处完成
// ---------------------------------------------------------------------------

internal fun sendToPage(activity: Activity, msg: String) {
    if (!activity.isMiniAppActivity()) return
    // The guard above passes only when findActivity returned an entry, so this non-null assertion
    // holds as long as the registry entry is unchanged between the two lookups.
    val entry = ActivityRegistry.findActivity(activity.javaClass.name)!!
    (entry.engine?.pageLoader as? MiniAppDebugBridge)?.debugClient?.send(msg)
}

// ---------------------------------------------------------------------------
// Storage 事件与响应
// ---------------------------------------------------------------------------

internal fun notifyStorageItemAdded(activity: Activity, key: String, value: Any?) {
    if (!activity.isMiniAppActivity()) return
    // Calling value.toString() on a null value yields the text "null", so a null value is reported
    // as that string.
    sendToPage(
        activity,
        buildCdpEvent(
            "DOMStorage.domStorageItemAdded",
            JSONObject()
                .put("storageId", defaultStorageParams)
                .put("key", key)
                .put("newValue", value.toString())
        )
    )
}

 fun notifyStorageItemUpdated(activity: Activity, key: String, newValue: Any?, oldValue: Any?) {
    if (!activity.isMiniAppActivity()) return
    sendToPage(
        activity,
        buildCdpEvent(
            "DOMStorage.domStorageItemUpdated",
            JSONObject()
                .put("storageId", defaultStorageParams)
                .put("key", key)
                .put("newValue", newValue.toString())
                .put("oldValue", oldValue.toString())
        )
    )
}

internal fun sendStorageEntries(miniAppEngine: MiniAppEngine, id: Int) {
    val vopaView = miniAppEngine.viewFactory
    val entries = JSONArray()
    for (key in vopaView.storage.getKeys()) {
        // Each entry is a [key, value] pair array, for example entries: [["token","abc"]].
        entries.put(JSONArray().put(key).put(vopaView.readValue(key)))
    }
    val result = JSONObject().put("entries", entries)

    sendToPage(
        miniAppEngine.gui.hostActivity,
        JsonBuilder.build("type", "cdpResp")
            .put("params", JSONObject().put("result", result).put("id", id).toString())
            .toString()
    )
}

// ---------------------------------------------------------------------------
// Storage handlers
// ---------------------------------------------------------------------------

internal fun setStorageItem(miniAppEngine: MiniAppEngine, params: JSONObject) {
    val vopaView = miniAppEngine.viewFactory
    // LEGACY apps take the value under "value" and others under "data", so key k and value v give
    // {"key":"k","value":"v"} or {"key":"k","data":"v"}. optString turns a missing key or value
    // into an empty string.
    val valueField = if (vopaView.appType == MiniAppType.LEGACY.value) "value" else "data"
    val payload = JSONObject()
        .put("key", params.optString("key"))
        .put(valueField, params.optString("value"))
        .toString()

    // The outcome is only logged; no CDP response or event is sent from here.
    vopaView.dispatchCommand("setStorage", object : JsCallback {
        override fun success(outputParams: JSONObject) {
            Log.d("setDomStorageItem", ":success")
        }

        override fun fail(outputParams: JSONObject) {
            Log.d("setDomStorageItem", ":fail")
        }
    }, payload)
}
internal  fun removeStorageItem(miniAppEngine: MiniAppEngine, params: JSONObject) {
    val payload = JSONObject().put("key", params.optString("key")).toString()
    val callback = object : JsCallback {
        override fun success(outputParams: JSONObject) {
            Log.d("removeStorageItem", ":success")
        }

        override fun fail(outputParams: JSONObject) {
            Log.d("removeStorageItem", ":fail")
        }
    }
    // Like setStorageItem, this sends the command without waiting; the result is only logged.
    miniAppEngine.viewFactory.dispatchCommand("removeStorage", callback, payload)
}

// ---------------------------------------------------------------------------
// 判断是否向该 activity 发送 CDP 消息
// ---------------------------------------------------------------------------

internal fun Activity.isMiniAppActivity(): Boolean =
    app.handlers2.ActivityRegistry.findActivity(this.javaClass.name)?.isDsl == true
