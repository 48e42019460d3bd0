/*
 * Frame-level variant of InvalidDataException whose four constructors mirror the parent's but
 * always pass close code 1002, so callers supply only a message, a cause, both or neither.
 */
package com.huawei.astp.garsarex.websocket.lib.exceptions;

public final class InvalidFrameException extends InvalidDataException {

    private static final long serialVersionUID = 6127510747975451438L;
    public static final Companion Companion = new Companion();

    public InvalidFrameException() {
        super(1002);
    }

    public InvalidFrameException(String s) {
        super(1002, s);
    }

    public InvalidFrameException(String s, Throwable t) {
        super(1002, s, t);
    }

    public InvalidFrameException(Throwable t) {
        super(1002, t);
    }

    public static final class Companion {

    }
}
