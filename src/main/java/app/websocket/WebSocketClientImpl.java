/*
 * Adapts a WebSocket client to an event sender: each callback logs, packs its data into a map and
 * hands it to the sender with the matching event. Close passes code, reason and whether the close
 * was remote; errors pass the exception message; messages pass the text; open passes the
 * handshake. Null strings become empty strings so receivers always get a string.
 */
package app.websocket;

import android.util.Log;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

import com.huawei.astp.macle.websocket.WebSocketEvent;

public final class WebSocketClientImpl extends WebSocketClient {
    /**
     * Must be set before the connection starts, because every callback dereferences it.
     */
    public StateMachine eventSender;

    @Override
    public final void onClose(int code, String reason, boolean remote) {
        Log.i("MaWebSocketClient", "client on close.");
        HashMap map = new HashMap();
        map.put("code", Integer.valueOf(code));
        // A null reason is stored as an empty string.
        if (reason == null) {
            reason = "";
        }
        map.put("reason", reason);
        map.put("remote", Boolean.valueOf(remote));
        this.eventSender.handleEvent(WebSocketEvent.CLOSE_END, map);
    }

    @Override
    public final void onError(Exception e) {
        Log.e("MaWebSocketClient", "client on error.");
        HashMap map = new HashMap();
        String message = e.getMessage();
        // Exceptions without a message are reported as an empty string.
        if (message == null) {
            message = "";
        }
        map.put("exception", message);
        this.eventSender.handleEvent(WebSocketEvent.ON_ERROR, map);
    }

    @Override
    public final void onMessage(String str) {
        Log.i("MaWebSocketClient", "client on receive message.");
        HashMap map = new HashMap();
        // A null message text is sent as an empty string.
        if (str == null) {
            str = "";
        }
        map.put("message", str);
        this.eventSender.handleEvent(WebSocketEvent.ON_MSG, map);
    }

    @Override
    public final void onOpen(ServerHandshake serverHandshake) {
        Log.i("MaWebSocketClient", "client on open.");
        HashMap map = new HashMap();
        // The handshake object is passed on unchanged under "data".
        map.put("data", serverHandshake);
        this.eventSender.handleEvent(WebSocketEvent.OPEN, map);
    }

    // Not usable: always throws before the base client is built.
    public WebSocketClientImpl() {
        super(null, null, null, unusable());
    }

    /**
     * Passes the server address, protocol draft, extra headers and connect timeout straight to the
     * base client.
     */
    public WebSocketClientImpl(URI uri, Draft draft, Map<String, String> headers, int timeout) {
        super(uri, draft, headers, timeout);
    }

    private static int unusable() {
        throw null;
    }
}
