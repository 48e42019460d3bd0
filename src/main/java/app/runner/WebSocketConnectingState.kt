/*
 * Handles events while a connection attempt is pending. A successful handshake moves the machine
 * to the open state and posts the handshake status to the mini app. An error returns the machine
 * to idle and posts the error, and a forced close shuts the client down synchronously. In the open
 * and error cases, a previous init state first gets its own posted runnable, so that runnable runs
 * ahead of the notification posted later to the same main looper.
 */
package app.runner

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.websocket.WebSocketClientImpl as MaWebSocketClient
import com.huawei.astp.macle.websocket.WebSocketEvent
import app.websocket.StateMachine as WebSocketStateMachine
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import java.util.HashMap

class WebSocketConnectingState : WebSocketState {

    override fun getName(): String {
        return "WebSocketConnectingState"
    }

    override fun handleEvent(event: WebSocketEvent, actionInfo: HashMap<String, Any?>) {
        val machine: WebSocketStateMachine = actionInfo["machine"] as WebSocketStateMachine

        val miniAppEngine = machine.engine

        when (event) {
            WebSocketEvent.OPEN -> {
                val e = actionInfo["data"] as ServerHandshake
                val prev = machine.previousState
                if (prev is WebSocketInitState) {
                    Handler(Looper.getMainLooper()).post(DispatchRunnable2(prev,0))
                }
                machine.setState(WebSocketStateMachine.openState)
                val headerObj = JSONObject()
                // For example, a 101 handshake with the message Switching Protocols is posted as
                // {"header":{"status":101,"message":"Switching Protocols"}}.
                headerObj.put("status", e.getHttpStatus())
                headerObj.put("message", e.getHttpStatusMessage())
                val errorInfo = JSONObject().put("header", headerObj)
                Handler(Looper.getMainLooper()).post(WebSocketOpenTask(0,miniAppEngine, errorInfo))
            }

            WebSocketEvent.CLOSE_FORCE -> {
                val client = actionInfo["client"] as MaWebSocketClient
                // This blocks the calling thread until the close completes and then sets the
                // machine to idle.
                WebSocketState.WebSocketStateActions.closeExistingClient(this,client, miniAppEngine)
            }

            WebSocketEvent.ON_ERROR -> {
                val exception = actionInfo["exception"] as String
                val prev = machine.previousState
                if (prev is WebSocketInitState) {
                    Handler(Looper.getMainLooper()).post(DispatchRunnable(prev,0))
                }
                machine.setState(WebSocketStateMachine.idleState)
                WebSocketState.WebSocketStateActions.notifyError(this,exception, machine)
            }

            else -> {
                Log.e(
                    "WebSocketConnectingState",
                    "unknown event: " + event.name)
            }
        }
    }
}
