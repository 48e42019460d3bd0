package com.huawei.astp.macle.websocket

/**
 * What happens to a mini-app's socket: the JS calls (INIT, SEND_MSG, CLOSE_MANUAL, CLOSE_FORCE) and
 * the client's callbacks (OPEN, ON_MSG, ON_ERROR, CLOSE_END), handed to the socket's state machine.
 */
enum class WebSocketEvent {
    INIT,
    OPEN,
    SEND_MSG,
    ON_MSG,
    ON_ERROR,
    CLOSE_MANUAL,
    CLOSE_FORCE,
    CLOSE_END
}
