/*
 * Handshake-level variant of InvalidDataException: each of the four constructors forwards its
 * message and cause to the parent with the fixed close code 1002, the same code
 * InvalidFrameException uses, so the two differ only by type.
 */
package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * Exception for indicating an invalid handshake was received.
 */
public final class InvalidHandshakeException extends InvalidDataException {

    private static final long serialVersionUID = -4803814665679417211L;
    public static final Companion Companion = new Companion();

    public InvalidHandshakeException() {
        super(1002);
    }

    public InvalidHandshakeException(String s) {
        super(1002, s);
    }

    public InvalidHandshakeException(String s, Throwable t) {
        super(1002, s, t);
    }

    public InvalidHandshakeException(Throwable t) {
        super(1002, t);
    }

    public static final class Companion {

    }
}
