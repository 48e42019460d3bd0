package com.drarivo.base.exception;

/**
 * A call to an RPC service that came back with a nonzero code.
 */
public class AceException extends Exception {
    private final int code;

    public AceException(int code) {
        super("rpc error " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
