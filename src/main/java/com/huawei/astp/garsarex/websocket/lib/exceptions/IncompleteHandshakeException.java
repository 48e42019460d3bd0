package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * This exception will be thrown to indicate that the input byte sized isn't enough to form a complete and valid hand shake. <br>
 * The field preferredSize holds the size that would be necessary, or 0 if unknown.
 *
 */
public final class IncompleteHandshakeException extends RuntimeException {

    private static final long serialVersionUID = -4732238257494518406L;
    public static final Companion Companion = new Companion();

    /**
     * Unchecked, unlike IncompleteException, so callers need not declare it.
     */
    public final int preferredSize;

    /**
     * No size known: preferredSize is 0, which the class comment reads as unknown.
     */
    public IncompleteHandshakeException() {
        super();
        preferredSize = 0;
    }

    public IncompleteHandshakeException(int preferredSize) {
        super();
        this.preferredSize = preferredSize;
    }

    public static final class Companion {

    }
}
