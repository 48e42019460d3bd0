package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * This exception will be thrown if the websocket is not connected.<br>
 *
 */
public final class WebsocketNotConnectedException extends RuntimeException {

    private static final long serialVersionUID = 7258352616189425933L;
    /**
     * No constructor is declared, so only the default one, with no message or cause, exists.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

    }
}
