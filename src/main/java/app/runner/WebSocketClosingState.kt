/*
 * Handles socket events while a close is in progress. An error is reported to the mini app, the
 * end of the close hands off to the shared close notification, and any other event is only logged.
 */
package app.runner

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.huawei.astp.macle.websocket.WebSocketEvent
import app.websocket.StateMachine as WebSocketStateMachine
import java.util.HashMap

class WebSocketClosingState : WebSocketState {

    override fun getName(): String {
        return "WebSocketClosingState"
    }

    override fun handleEvent(event: WebSocketEvent, actionInfo: HashMap<String, Any?>) {
        // Every event needs the state machine under the "machine" key; a missing entry fails this
        // cast.
        val machine = actionInfo["machine"] as WebSocketStateMachine
        when(event){
            WebSocketEvent.ON_ERROR -> {
                val exception = actionInfo["exception"] as String
                val prevState = machine.previousState
                // Posted before notifyError's own post to the same looper, so DeferredAction
                // runs before the ON_SOCKET_ERROR dispatch.
                if (prevState is WebSocketOpenState) {
                    Handler(Looper.getMainLooper())
                        .post(DeferredAction(prevState, DeferredAction.KIND_CONNECT_FAILED))
                }
                WebSocketState.WebSocketStateActions.notifyError(this,exception, machine)
            }

            WebSocketEvent.CLOSE_END -> {
                val code = actionInfo["code"] as Int
                val reason = actionInfo["reason"] as String
                val remote =  actionInfo["remote"] as Boolean
                // notifyClose moves the machine to idle, removes the "global_client" session entry
                // and posts the close event.
                WebSocketState.WebSocketStateActions.notifyClose(code,reason,remote,machine)
            }
            else -> {
                Log.e(
                    "WebSocketClosingState",
                    "unknown event: " + event.name)
            }
        }
    }
}
