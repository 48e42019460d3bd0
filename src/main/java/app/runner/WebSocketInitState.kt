/*
 * Starts a mini-app socket connection from the JSON parameters of an INIT event, and handles
 * events that arrive before the connection is up. INIT validates the url, builds a protocol draft
 * from the optional deflate flag and protocol list, and collects string-only headers. It then
 * registers the new client in the engine's sessions under "global_client", switches the machine to
 * the active state and connects. The client reports back through the machine set as its event
 * sender, and connection failures go to the script callback saved from the same INIT.
 */
package app.runner

import android.util.Log
import app.instance.InstanceHolder
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.extensions.IExtension
import org.java_websocket.extensions.permessage_deflate.PerMessageDeflateExtension
import org.java_websocket.protocols.IProtocol
import org.java_websocket.protocols.Protocol
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.host.JsCallback as GarsarexJsCallback
import app.websocket.WebSocketClientImpl as MaWebSocketClient
import com.huawei.astp.macle.websocket.WebSocketEvent
import app.websocket.StateMachine as WebSocketStateMachine
import org.json.JSONObject
import java.net.URI
import java.util.HashMap

class WebSocketInitState : WebSocketState {

    /**
     * This is overwritten by each INIT, and that INIT's failure paths below report through it.
     */
    @JvmField
    var callback: GarsarexJsCallback? = null

    override fun getName(): String {
        return "WebSocketInitState"
    }

    override fun handleEvent(event: WebSocketEvent, actionInfo: HashMap<String, Any?>) {
        val machine = actionInfo["machine"] as WebSocketStateMachine

        val miniAppEngine = machine.engine

        when (event) {
            WebSocketEvent.INIT -> {
                val params = actionInfo["params"] as String
                callback = actionInfo["callback"] as GarsarexJsCallback
                val jsonObject = JSONObject(params)
                val url = jsonObject.optString("url", "")
                // Only a missing or empty url is rejected here; no client is created and no
                // session entry is made.
                if (url.isEmpty()) {
                    Log.e("WebSocketInitState","url is invalid, empty")
                    callback!!.fail(JSONObject().put("errMsg", "url is invalid, empty"))
                    return
                }
                val header = jsonObject.optJSONObject("header")
                val protocols = jsonObject.optJSONArray("protocols")
                val tcpNoDelay = jsonObject.optBoolean(
                    "tcpNoDelay",
                    false
                )
                val perMessageDeflate = jsonObject.optBoolean("perMessageDeflate", false)
                // A missing timeout reads as 0 and is passed to the client unchanged.
                val timeout = jsonObject.optInt("timeout")
                // URI.create throws IllegalArgumentException for malformed syntax, and that
                // exception leaves handleEvent because it occurs before the try below.
                val wsUrl = URI.create(url)
                val dummyDrafts: MutableList<IExtension> = emptyList<IExtension>().toMutableList()
                // The extension list stays empty unless perMessageDeflate is true.
                if (perMessageDeflate) {
                    dummyDrafts.add(PerMessageDeflateExtension())
                }
                val protocolList: MutableList<IProtocol> = ArrayList()
                if (protocols != null) {
                    try {
                        val protocolNames: List<String> =
                            Gson().fromJson(protocols.toString(), Array<String>::class.java).toList()
                        for (name in protocolNames) {
                            val dummyInstance = Protocol(name)
                            protocolList.add(dummyInstance)
                        }
                    } catch (e: JsonSyntaxException) {
                        Log.e("WebSocketInitState","parse protocol failed.")
                    }
                }
                // Without protocols the draft offers none, as Draft_6455's one-list form does.
                val packetFormatter =
                    if (protocolList.isEmpty()) Draft_6455(dummyDrafts) else Draft_6455(dummyDrafts, protocolList)
                val headers: MutableMap<String, String> = HashMap()
                if (header != null) {
                    try {
                        // Gson reads JSON numbers as Double, so {"a":"b","n":1} keeps only "a" and
                        // logs the rejected entry.
                        val map = Gson().fromJson(
                            header.toString(),
                            MutableMap::class.java
                        ) as? Map<*, *> ?: null
                        map?.forEach {
                            if (it.key is String && it.value is String) {
                                headers[it.key as String] = it.value as String
                            } else {
                                Log.e("WebSocketInitState","header param type invalid")
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        Log.e("WebSocketInitState","parse header failed.")
                    }
                }
                val webSocketClientImpl =
                    MaWebSocketClient(
                        wsUrl,
                        packetFormatter,
                        headers,
                        timeout
                    )
                // The machine is the event sender, which lets closeExistingClient later reach it
                // through the client and reset it to idle.
                webSocketClientImpl.eventSender = machine
                webSocketClientImpl.setTcpNoDelay(tcpNoDelay)
                try {
                    // The client is registered before connecting, so a close during the attempt
                    // can find and remove it under the same key.
                    miniAppEngine.serviceBridge.sessions.put(
                        "global_client",
                        webSocketClientImpl
                    )

                    // The state changes before connect, so any event the connection raises is
                    // handled by the active state rather than by this one.
                    machine.setState(WebSocketStateMachine.activeState)

                    val instance = InstanceHolder.currentInstance
                    webSocketClientImpl.setSocketFactory(
                        instance.hostInterface.getWSSTrustSocketFactory())

                    webSocketClientImpl.connect()
                } catch (e: IllegalStateException) {
                    callback!!.fail(
                        JSONObject().put(
                            "errMsg",
                            "IllegalStateException occurred when connect"
                        )
                    )
                } catch (e: Exception) {
                    callback!!.fail(JSONObject().put("errMsg", "Exception occurred when connect"))
                }
            }

            WebSocketEvent.CLOSE_END -> {
                // A close that ends before the connection opened only needs the session entry
                // removed, and this branch posts no close event.
                miniAppEngine.serviceBridge.sessions.remove("global_client")
            }

            WebSocketEvent.ON_ERROR -> {
                val exception = actionInfo["exception"] as String
                WebSocketState.WebSocketStateActions.notifyError(this,exception, machine)
            }

            else -> {
                Log.e(
                    "WebSocketInitState",
                    "unknown event: " + event.name)
            }
        }
    }
}
