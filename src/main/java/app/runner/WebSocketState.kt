/*
 * Defines the contract that each socket state implements and the shared steps the states reuse.
 * States read the state machine from the event map, and the helpers post their mini-app
 * notifications to the main looper. Each helper returns whether that post was queued.
 */
package app.runner

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.devtools.session.MiniAppEngine
import app.websocket.WebSocketClientImpl as MaWebSocketClient
import com.huawei.astp.macle.websocket.WebSocketEvent
import app.websocket.StateMachine as WebSocketStateMachine
import org.json.JSONObject
import java.util.HashMap

interface WebSocketState {
    fun getName(): String
    fun handleEvent(event: WebSocketEvent, actionInfo: HashMap<String, Any?>)

    object WebSocketStateActions {
        @JvmStatic
        fun closeExistingClient(state: WebSocketState, client: MaWebSocketClient, engine: MiniAppEngine): Any {
            // closeBlocking waits for the close handshake. If anything throws, the error is only
            // logged, and the session entry and state may be left as they were.
            return try {
                client.closeBlocking()
                engine.serviceBridge.sessions.remove("global_client")
                client.eventSender.setState(WebSocketStateMachine.idleState)
            } catch (e: Exception) {
                Log.e(state.getName(), "exception occurred, when close exist client")
            }
        }

        @JvmStatic
        fun notifyError(state: WebSocketState, exception: String, machine: WebSocketStateMachine): Boolean {
            Log.d(state.getName(), "client on error.")
            val data = JSONObject()
            data.put("errMsg", exception)
            return Handler(Looper.getMainLooper())
                .post(SocketEventTask(0, machine.engine, data))
        }

        @JvmStatic
        fun notifyClose(code: Int, reason: String, remote: Boolean, machine: WebSocketStateMachine): Boolean {
            val prevState = machine.previousState
            if (prevState is WebSocketOpenState) {
                // The previous open state's runnable is posted before the close event, so it runs
                // first on the main looper.
                Handler(Looper.getMainLooper()).post(CompletionTask(prevState, 0))
            }
            machine.setState(WebSocketStateMachine.idleState)
            val engine = machine.engine
            engine.serviceBridge.sessions.remove("global_client")
            // For a normal local close with an empty reason, this posts
            // {"code":1000,"reason":"","remote":false}.
            val data = JSONObject().put("code", code).put("reason", reason).put("remote", remote)
            return Handler(Looper.getMainLooper()).post(SocketCloseTask(0, engine, data))
        }
    }
}
