/*
 * Keeps a WebSocket link to a debugger server for a mini-app engine and reports connect and
 * disconnect states to InfoClickListener for the engine's host activity. Text and binary frames
 * are both turned into strings and posted to the main thread as DebuggerMessageTask.
 * sendToDebugger writes back only while the socket is open. After onOpen, a Timer pings the server
 * and treats a missing pong as a lost server.
 */
package app.debugger

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.devtools.session.MiniAppEngine
import app.ui.UiTask
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Timer
import java.util.TimerTask

/**
 * Every teardown path (onClose, onClosing, heartbeat) goes through disconnect(), so the "disconnect" state is
 * reported at most once per client.
 */
class DebuggerClient(
    uri: URI,
    draft: Draft,
    val engine: MiniAppEngine
) : WebSocketClient(uri, draft, null, 0) {

    /**
     * Guarded by the lock in disconnect(); once true it stays true, so later teardown calls do
     * nothing.
     */
    var disconnected = false
    /**
     * Starts true so the first heartbeat sends a ping; it is set false after each ping and back to
     * true by onWebsocketPong.
     */
    var pongReceived = true
    val heartbeatTimer = Timer()

    init {
        val hostActivity = engine.gui.hostActivity
        // Queues a UiTask for the host activity on InfoClickListener's handler as soon as the
        // client is constructed.
        InfoClickListener.handler.post(UiTask(hostActivity, 2))
    }

    override fun onOpen(handshake: ServerHandshake?) {
        Log.i("DebuggerWSClient", "webview debugger server web socket connected!")
        val hostActivity = engine.gui.hostActivity
        InfoClickListener.onDebugSocketState(hostActivity, "connect")
        // The connect state is reported first; if the activity is already going away, the socket
        // is closed without starting the heartbeat.
        if (hostActivity.isDestroyed || hostActivity.isFinishing) {
            // activity has destroy
            close()
            return
        }
        // First check after 1 s, then every 3 s. A ping is sent only if a pong arrived since the
        // previous one. Example: ping at 1 s, no pong by 4 s, so the timer is cancelled and
        // disconnect() runs at 4 s.
        heartbeatTimer.schedule(object : TimerTask() {
            override fun run() {
                Log.d("DebuggerWSClient", "heart beat check")
                if (pongReceived) {
                    try {
                        sendPing()
                    } catch (e: Exception) {
                        Log.e("DebuggerWSClient", "fail: " + e::class.java.simpleName)
                    }
                    pongReceived = false
                } else {
                    Log.e("DebuggerWSClient", "heat beat check failed, socket server disconnect")
                    heartbeatTimer.cancel()
                    disconnect()
                    close()
                }
            }
        }, 1000L, 3000L)
    }

    override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
        Log.d("DebuggerWSClient", "receive web socket server pong")
        pongReceived = true
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        heartbeatTimer.cancel()
        disconnect()
        Log.i("DebuggerWSClient", "webview debugger server web socket closed!")
    }

    override fun onClosing(code: Int, reason: String?, remote: Boolean) {
        disconnect()
    }

    override fun onMessage(message: String?) {
        if (message == null) {
            Log.e("DebuggerWSClient", "message is null, no need to dispatch")
            return
        }
        Log.i("DebuggerWSClient", "receive message from web socket server: $message")
        Handler(Looper.getMainLooper())
            .post(DebuggerMessageTask(0, message, this))
    }

    override fun onMessage(byteBuffer: ByteBuffer?) {
        if (byteBuffer == null) {
            Log.e("DebuggerWSClient", "message is null, no need to dispatch")
            return
        }
        // Decoding runs from position 0 up to the buffer's limit, whatever the current position
        // was.
        byteBuffer.position(0)
        val message = Charset.forName("UTF-8").decode(byteBuffer).toString()
        Handler(Looper.getMainLooper()).post(DebuggerMessageTask(0, message, this))
    }

    override fun onError(e: Exception?) {
        // Errors are only logged by class name; this method neither closes the socket nor reports
        // a state.
        val errorType = e!!.javaClass.simpleName
        Log.i("DebuggerWSClient", "webview debugger server web socket connect error!\n $errorType")
    }

    fun disconnect() {
        synchronized(this) {
            if (disconnected) {
                return
            }
            disconnected = true
        }
        val hostActivity = engine.gui.hostActivity
        // The flag is set even when the activity is going away, so no later call can report
        // disconnect either.
        if (hostActivity.isDestroyed || hostActivity.isFinishing) {
            // activity has destroy
            return
        }
        InfoClickListener.onDebugSocketState(engine.gui.hostActivity, "disconnect")
    }

    fun sendToDebugger(jsString: String?) {
        // When the socket is not open, the string is dropped with a log and not queued.
        if (isOpen)
            send(jsString)
        else
            Log.e("ViewEngine", "socket server is not connected")
    }
}
