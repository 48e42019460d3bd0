/*
 * Pairs one engine with a mutable map of WebSocket clients keyed by string.
 */
package app.websocket

import app.devtools.session.MiniAppEngine

class EngineSessionMap(val engine: MiniAppEngine) {
    val sessions: HashMap<String, WebSocketClientImpl> = HashMap()
}
