/*
 * Checked exception that pairs a close code with the usual message and cause. Each of the four
 * constructors stores the given code in closeCode, so every thrower must pick a code, and
 * subclasses fix one by passing a constant.
 */
package com.huawei.astp.garsarex.websocket.lib.exceptions;

/**
 * This exception indicates that invalid data was received; it carries the close code to use.<br>
 *
 */
public class InvalidDataException extends Exception {

    private static final long serialVersionUID = -985287512261036289L;
    /**
     * Assigned exactly once by whichever constructor runs; the two subclasses shown here always
     * pass 1002.
     */
    public final int closeCode;

    public static final Companion Companion = new Companion();

    public InvalidDataException(int closecode) {
        super();
        this.closeCode = closecode;
    }

    public InvalidDataException(int closecode, String message) {
        super(message);
        this.closeCode = closecode;
    }

    public InvalidDataException(int closecode, String message, Throwable cause) {
        super(message, cause);
        this.closeCode = closecode;
    }

    public InvalidDataException(int closecode, Throwable cause) {
        super(cause);
        this.closeCode = closecode;
    }

    public static final class Companion {

    }
}
