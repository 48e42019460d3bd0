/*
 * Handles WebSocket events while the connection is open, reading every argument from an untyped
 * map and branching on the event type. Incoming text is wrapped as {"data": text} and posted to
 * the main looper as a DispatchTask, which hands it to the engine's page loader. Send and
 * manual-close requests check their JSON parameters and answer the JsCallback with fail, or with
 * success after sending. A valid manual close stores its callback in the field, switches the
 * client's state and closes the client without answering. Close-end, error and forced-close events
 * go to shared WebSocketStateActions helpers.
 */
package app.runner

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.host.JsCallback
import app.websocket.StateMachine
import app.websocket.WebSocketClientImpl
import com.huawei.astp.macle.websocket.WebSocketEvent
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

/**
 * Named state for an open WebSocket.
 *
 * The callback of a manual close request is kept in [callback] so it can be
 * answered later.
 */
class WebSocketOpenState : WebSocketState {
    /**
     * Set by each CLOSE_MANUAL event before its parameters are checked; CompletionTask and
     * DeferredAction later answer it with !! and then set it to null, so it must be set before
     * either of them runs.
     */
    @JvmField
    var callback: JsCallback? = null

    override fun getName(): String = "WebSocketOpenState"

    /**
     * Every value is taken untyped from actionInfo; a missing key or a value of the wrong type throws
     * at its cast.
     */
    override fun handleEvent(event: WebSocketEvent, actionInfo: java.util.HashMap<String, Any?>) {
        val machine = actionInfo["machine"] as StateMachine
        val engine = machine.engine
        when (event) {
            WebSocketEvent.ON_MSG -> {
                val text = actionInfo["message"] as String
                Log.d("WebSocketOpenState", "client on receive message.")
                val jsonObject = JSONObject().put("data", text)
                // The engine and the JSON payload are captured now, and the page loader gets the
                // event later on the main thread.
                Handler(Looper.getMainLooper()).post(
                    DispatchTask(DispatchTask.KIND_EVENT, engine, jsonObject)
                )
            }

            WebSocketEvent.CLOSE_END -> {
                WebSocketState.WebSocketStateActions.notifyClose(
                    actionInfo["code"] as Int,
                    actionInfo["reason"] as String,
                    actionInfo["remote"] as Boolean,
                    machine,
                )
            }

            WebSocketEvent.ON_ERROR -> {
                WebSocketState.WebSocketStateActions.notifyError(
                    this,
                    actionInfo["exception"] as String,
                    machine,
                )
            }

            WebSocketEvent.SEND_MSG -> {
                val params = actionInfo["params"] as String
                val cb = actionInfo["callback"] as JsCallback
                val client = actionInfo["client"] as WebSocketClientImpl
                try {
                    val data = JSONObject(params).optString("data")
                    // optString returns an empty string for a missing key, so this catches both an
                    // absent and an empty "data".
                    if (TextUtils.isEmpty(data)) {
                        cb.fail(JSONObject().put("errMsg", "sendSocketMessage failed, data is empty."))
                        return
                    }
                    client.send(data)
                    cb.success(JSONObject().put("errMsg", "send message success"))
                } catch (e: JSONException) {
                    Log.e("WebSocketOpenState", "send message failed, param invalid")
                    cb.fail(JSONObject().put("errMsg", "onMessage failed, param invalid"))
                } catch (e: Exception) {
                    Log.e("WebSocketOpenState", "send message failed, exception occurred")
                    cb.fail(JSONObject().put("errMsg", "send message failed, exception occurred"))
                }
            }

            WebSocketEvent.CLOSE_MANUAL -> {
                val inputParams = actionInfo["inputParams"] as String
                callback = actionInfo["callback"] as JsCallback
                val client = actionInfo["client"] as WebSocketClientImpl
                val cb = callback!!
                try {
                    val jsonObject = JSONObject(inputParams)
                    // Spec: if code omitted, default to 1000 (normal close).
                    // If code is present, it must be 1000 or 3000-4999.
                    val code = jsonObject.optInt("code", 1000)
                    val retError: String
                    val retValue: JSONObject
                    // Worked cases: 1000 and 3000 through 4999 pass; 1001, 2999 and 5000 fail and
                    // report the code.
                    if (code != 1000 && code !in 3000..4999) {
                        retError = "closeSocket:fail Failed to execute 'close' on 'WebSocket': The code must be either 1000, or between 3000 and 4999. $code is neither."
                        retValue = JSONObject()
                    } else {
                        val reason = jsonObject.optString("reason")
                        // The limit is in UTF-8 bytes, not characters: 62 two-byte characters make
                        // 124 bytes and fail, while 123 ASCII characters pass.
                        if (reason.toByteArray(StandardCharsets.UTF_8).size > 123) {
                            retError = "closeSocket failed, reason length too long"
                            retValue = JSONObject()
                        } else {
                            // The state is switched before close is called, and the return skips
                            // cb.fail, so the callback in the field stays unanswered here.
                            client.eventSender.setState(StateMachine.errorState)
                            client.close(code, reason)
                            return
                        }
                    }
                    // Reached only after one of the two validation failures, and it sends an empty
                    // object plus errMsg.
                    cb.fail(retValue.put("errMsg", retError))
                } catch (e: JSONException) {
                    Log.e("WebSocketOpenState", "closeSocket failed, param invalid")
                    cb.fail(JSONObject().put("errMsg", "closeSocket failed, param invalid"))
                } catch (e: Exception) {
                    Log.e("WebSocketOpenState", "closeSocket failed, exception occurred")
                    cb.fail(JSONObject().put("errMsg", "closeSocket failed, exception occurred"))
                }
            }

            // Passes this state along with the client and engine, so the helper can act on this
            // state's own data.
            WebSocketEvent.CLOSE_FORCE -> {
                WebSocketState.WebSocketStateActions.closeExistingClient(
                    this,
                    actionInfo["client"] as WebSocketClientImpl,
                    engine,
                )
            }

            else -> {
                Log.e("WebSocketOpenState", "unknown event: ${event.name}")
            }
        }
    }
}
