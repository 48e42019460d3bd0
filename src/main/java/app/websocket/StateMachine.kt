package app.websocket

import android.util.Log

import app.devtools.session.MiniAppEngine
import app.runner.WebSocketClosingState
import app.runner.WebSocketConnectingState
import app.runner.WebSocketInitState
import app.runner.WebSocketOpenState
import app.runner.WebSocketState
import com.huawei.astp.macle.websocket.WebSocketEvent

class StateMachine(val engine: MiniAppEngine) {
    var currentState: WebSocketState

    var previousState: WebSocketState

    /**
     * These state objects are shared by every StateMachine instance. handleEvent therefore passes
     * the owning machine in params. A closed socket's machine is back in idleState.
     */
    companion object {
        val idleState = WebSocketInitState()
        val activeState = WebSocketConnectingState()
        val openState = WebSocketOpenState()
        val errorState = WebSocketClosingState()
    }

    init {
        currentState = idleState
        previousState = idleState
    }

    /**
     * Only one step of history is kept: previousState is the state before the latest setState.
     */
    fun setState(newState: WebSocketState) {
        previousState = currentState
        currentState = newState

    }

    fun handleEvent(stateEvent: WebSocketEvent, params: HashMap<String, Any?>) {
        val name = currentState.getName()
        Log.d(name, "handle event: " + stateEvent.name)
        // Overwrites any "machine" entry the caller put in params.
        params["machine"] = this
        currentState.handleEvent(stateEvent, params)
    }
}
