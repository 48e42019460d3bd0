/*
 * Builds Chrome DevTools Protocol Network events for one request (requestWillBeSent,
 * responseReceived and loadingFinished) and pushes them to the debug client of the host activity's
 * page loader. Each event is wrapped by buildMessage and delivered by sendMessage. sendMessage
 * drops the event unless the activity's registry entry has isDsl set and its page loader is a
 * MiniAppDebugBridge.
 */
package app.devtools

import app.devtools.session.MiniAppDebugBridge
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.json.JsonBuilder
import org.json.JSONObject

/**
 * Timestamps are seconds as a Double, e.g. 1500 ms gives 1.5. Each sender returns early unless the
 * host activity's registry entry has isDsl set.
 */
fun sendLoadingFinished(ctx: ApiContext?, requestId: Int, encodedDataLength: Int) {
    if (!isNetworkEnabled(ctx)) return
    val params = JSONObject()
    params.put("timestamp", System.currentTimeMillis().toDouble() / 1000)
    params.put("requestId", requestId)
    params.put("encodedDataLength", encodedDataLength)
    sendMessage(ctx, buildMessage("Network.loadingFinished", params))
}

fun sendResponseReceived(ctx: ApiContext?, requestId: Int, status: Int, statusText: String?, data: String?) {
    if (!isNetworkEnabled(ctx)) return
    val params = JSONObject()
    params.put("requestId", requestId).put("type", "XHR")
    params.put("timestamp", System.currentTimeMillis().toDouble() / 1000)
    params.put("response", JSONObject().put("status", status).put("statusText", statusText))
    params.put("data", data)
    sendMessage(ctx, buildMessage("Network.responseReceived", params))
}

fun sendRequestWillBeSent(
    ctx: ApiContext?,
    requestId: Int,
    method: String,
    headers: JSONObject?,
    url: String,
    postData: String?
) {
    if (!isNetworkEnabled(ctx)) return
    val params = JSONObject()
    params.put("requestId", requestId)
    params.put("type", "XHR")
    params.put("timestamp", System.currentTimeMillis().toDouble() / 1000)
    val request = JSONObject().put("method", method).put("url", url).put("headers", headers)
    // postData is sent only for non-GET methods; org.json's put with a null value removes the key,
    // so a null postData or null headers are left out of request.
    if (method != "GET") {
        request.put("postData", postData)
    }
    params.put("request", request)
    sendMessage(ctx, buildMessage("Network.requestWillBeSent", params))
}

fun buildMessage(method: String, params: JSONObject): String {
    val message = JSONObject()
    message.put("method", method)
    message.put("params", params)
    // The CDP message is embedded as a string, not as an object, so the receiver must parse params
    // a second time.
    return JsonBuilder.jsonObjectOf("type", "cdpResp").put("params", message.toString()).toString()
}

fun sendMessage(ctx: ApiContext?, message: String) {
    if (ctx == null) return
    if (!isNetworkEnabled(ctx)) return
    // The !! holds because isNetworkEnabled has just confirmed that the same lookup finds an
    // entry.
    val activityItem = ActivityRegistry.findActivity(ctx.container.hostActivity.javaClass.name)!!
    val pageLoader = activityItem.engine?.pageLoader
    // A null engine or a page loader that is not a debug bridge silently discards the message.
    if (pageLoader is MiniAppDebugBridge) {
        pageLoader.debugClient.send(message)
    }
}

fun isNetworkEnabled(ctx: ApiContext?): Boolean {
    if (ctx == null) return false
    val activityItem = ActivityRegistry.findActivity(ctx.container.hostActivity.javaClass.name)
    return activityItem != null && activityItem.isDsl
}

/**
 * Throwable.addSuppressed throws IllegalArgumentException when given the same throwable, so
 * self-suppression is skipped.
 */
fun Throwable.addSuppressedIfDistinct(exception: Throwable) {
    if (this !== exception) {
        addSuppressed(exception)
    }
}
