package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 *
 * This exception will be thrown if data cannot be sent.
 *
 */
public final class NotSendableException extends RuntimeException {

    private static final long serialVersionUID = -6505150093204107075L;
    public static final Companion Companion = new Companion();

    /**
     * Only a wrapping constructor exists, so the underlying failure is always kept as the cause.
     */
    public NotSendableException(Throwable throwable) {
        super(throwable);
    }

    public static final class Companion {

    }
}
