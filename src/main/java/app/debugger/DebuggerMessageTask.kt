/*
 * A Runnable with three jobs chosen by kind. 0 parses a debugger socket message and dispatches it
 * by type to the engine, the bridge, the top page or the storage helpers. 1 stores a picked image
 * as a base64 data URI and shows it. Other values log a JSON result and pass it to a JsCallback.
 * For kind 0, handled messages return early, unhandled ones reach one debug log, and any exception
 * is logged as an error.
 */
package app.debugger

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.device.GarsarexBridge
import app.device2.LoggingCallback
import app.device2.removeStorageItem
import app.device2.sendCdpEmptyResult
import app.device2.sendStorageEntries
import app.device2.setStorageItem
import app.host.JsCallback
import app.image.codec.BitmapCodec
import app.util3.PreferenceStore
import com.blankj.utilcode.util.ThreadUtils
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp
import com.huawei.astp.garsarex.engine.BasePage
import org.java_websocket.enums.ReadyState
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity
import org.json.JSONObject

class DebuggerMessageTask(val kind: Int, val payload: Any, val target: Any) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val data = this.payload as String
                // tag and str are the fallback log pair. Branches that change them still fall
                // through to the log at the end.
                var tag = "DebuggerWSClient"
                var str = "not support type"
                try {
                    val params = JSONObject(data)
                    // This is null when "params" is absent. The two cdp branches check for that
                    // before use.
                    val phoneDebugDetail = params.optJSONObject("params")
                    val type = params.optString("type")
                    val client = this.target as DebuggerClient
                    when (type) {
                        "logicDebug" -> {
                            // "true" sets the host UI state to debug and "false" sets it back to
                            // connect. Any other state value falls through to the unsupported log.
                            if ("true" == phoneDebugDetail.optString("state")) {
                                InfoClickListener.onDebugSocketState(client.engine.gui.hostActivity, "debug")
                                return
                            } else if ("false" == phoneDebugDetail.optString("state")) {
                                InfoClickListener.onDebugSocketState(client.engine.gui.hostActivity, "connect")
                                return
                            }
                            str = "not support logicDebug command"
                        }
                        "notifyNative" -> {
                            client.engine.pageLoader.dispatchToNative(phoneDebugDetail.optString("command"), phoneDebugDetail.optString("inputParams"))
                            return
                        }
                        "syncApi" -> {
                            val result = GarsarexBridge.callWithTimeout(phoneDebugDetail.toString())
                            // status is false only when the bridge returns an empty string or
                            // "false". A result of "false" gives status false with params "false".
                            val response = JSONObject().put("type", "syncApi").put("status", !(result == "" || result == "false")).put("eventName", phoneDebugDetail.optString("command")).put("params", result).toString()
                            client.send(response)
                            return
                        }
                        "notifyViewLayer" -> {
                            client.engine.pageLoader.sendToView(phoneDebugDetail.optString("event"), phoneDebugDetail.optJSONArray("webviewIdList").toString(), phoneDebugDetail.optString("paramsString"))
                            return
                        }
                        "invoke" -> {
                            // optInt gives callbackId 0 when the key is absent.
                            client.engine.pageLoader.invokeApi(phoneDebugDetail.optInt("callbackId"), phoneDebugDetail.optString("command"), phoneDebugDetail.optString("inputParams"))
                            return
                        }
                        "cdpReq2Runtime" -> {
                            if (phoneDebugDetail == null) {
                                return
                            }
                            // webviewId comes from the top-level message, not from params.
                            val webviewId = params.optString("webviewId")
                            val id = phoneDebugDetail.optInt("id")
                            // Even without a target, a reply still goes out. It is a cdpResp whose
                            // params text is {"id":7,"result":{}} for id 7.
                            if (TextUtils.isEmpty(webviewId)) {
                                Log.d("DebuggerWSClient", "cdp target webviewId: $webviewId is empty")
                                val emptyResult = JSONObject()
                                emptyResult.put("id", id)
                                emptyResult.put("result", JSONObject())
                                val response = JSONObject().put("type", "cdpResp").put("params", emptyResult.toString()).toString()
                                client.send(response)
                                return
                            }
                            val gui = client.engine.gui
                            var page: BasePage? = null
                            // Only the last child of the frame layout, the top page, gets the
                            // message. With no children, nothing is dispatched and no reply is
                            // sent.
                            if (gui.frameLayout.childCount > 0) {
                                page = gui.frameLayout.getChildAt(gui.frameLayout.childCount - 1) as BasePage
                            }
                            if (page != null) {
                                page.dispatchCdpMessage(id, phoneDebugDetail.toString(), webviewId)
                            }
                            return
                        }
                        "cdpReq2Native" -> {
                            if (phoneDebugDetail == null) {
                                return
                            }
                            val method = phoneDebugDetail.optString("method")
                            if (method != null) {
                                // Every storage method except enable needs a params object. enable
                                // only replies with an empty result for the request id. Unlisted
                                // methods fall through to the log.
                                when (method) {
                                    "DOMStorage.setDOMStorageItem" -> {
                                        val paramsdom = phoneDebugDetail.optJSONObject("params")
                                        if (paramsdom != null) {
                                            setStorageItem(client.engine, paramsdom)
                                        }
                                        return
                                    }
                                    "DOMStorage.clear" -> {
                                        val params1 = phoneDebugDetail.optJSONObject("params")
                                        if (params1 != null) {
                                            // Clearing goes through the view factory's
                                            // clearStorage command, with a callback that only
                                            // logs.
                                            client.engine.viewFactory.dispatchCommand("clearStorage", LoggingCallback(), params1.toString())
                                        }
                                        return
                                    }
                                    "DOMStorage.removeDOMStorageItem" -> {
                                        val params2 = phoneDebugDetail.optJSONObject("params")
                                        if (params2 != null) {
                                            removeStorageItem(client.engine, params2)
                                        }
                                        return
                                    }
                                    "DOMStorage.getDOMStorageItems" -> {
                                        if (phoneDebugDetail.optJSONObject("params") != null) {
                                            sendStorageEntries(client.engine, phoneDebugDetail.optInt("id"))
                                        }
                                        return
                                    }
                                    "DOMStorage.enable" -> {
                                        sendCdpEmptyResult(client.engine, phoneDebugDetail.optInt("id"))
                                        return
                                    }
                                }
                            }
                            // unsupported methods are logged under the request type as tag
                            tag = "cdpReq2Native"
                            str = "not support method"
                        }
                        "close" -> {
                            // The client is the socket; close is skipped when it is already
                            // closed.
                            val socket = client
                            if (socket.readyState != ReadyState.CLOSED) {
                                client.close()
                            }
                            return
                        }
                        else -> {
                        }
                    }
                    // Reached for unknown types, which log "not support type", for unsupported
                    // logicDebug states and for unsupported cdpReq2Native methods.
                    Log.d(tag, str)
                } catch (e: Exception) {
                    Log.e("DebuggerWSClient", e.toString())
                }
            }
            1 -> {
                val upgradeActivity = this.payload as UpgradeActivity
                val uri = this.target as Uri
                // Reading and encoding the image runs on the thread running this task. The data
                // URI is kept on the activity and stored in preferences under nrcBack. Only the
                // Glide load is posted to the UI thread.
                upgradeActivity.nrcBackPath = "data:image/jpg;base64," + BitmapCodec.readBase64FromUri(upgradeActivity, uri)
                PreferenceStore.getInstance("").putString2("nrcBack", upgradeActivity.nrcBackPath, false)
                // The picked image is then shown on the NRC back view, loaded fresh each time.
                ThreadUtils.runOnUiThread {
                    GlideApp.with(upgradeActivity).load(uri).skipMemoryCache(true)
                        .into(upgradeActivity.binding.ivBack)
                }
            }
            else -> {
                // The full output is logged before it is passed to success.
                val result = this.payload as JSONObject
                Log.i("[API:request]", "success, output: $result")
                (this.target as JsCallback).success(result)
            }
        }
    }
}
