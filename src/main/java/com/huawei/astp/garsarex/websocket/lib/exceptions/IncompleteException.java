package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 *
 * This exception will be thrown if a byte buffer doesn't contain a complete <br>
 * input.<br>
 *
 */
public final class IncompleteException extends Exception {

    /**
     * Kept fixed so serialized instances stay readable across builds of this class.
     */
    private static final long serialVersionUID = -6828850145465661722L;
    public static final Companion Companion = new Companion();

    /**
     * Buffer size the caller would need for a complete input; fixed once the exception is built.
     */
    public final int preferredSize;

    public IncompleteException(int preferredSize) {
        super();
        this.preferredSize = preferredSize;
    }

    public static final class Companion {

    }
}
