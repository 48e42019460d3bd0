package com.drarivo.base.exception;

/**
 * A call that was not made because the device has no network.
 */
public class NetworkConnectionException extends Exception {
    public NetworkConnectionException(String message) {
        super(message);
    }
}
