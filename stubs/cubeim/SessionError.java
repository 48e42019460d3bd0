// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code calls.
package com.huawei.cubeim.client.api;

/**
 * Why an IM session failed: its message, and whether the connection failed, the user was signed
 * out elsewhere or the credentials were refused.
 */
public class SessionError {
    private final String error;

    private final boolean connectFailed;

    private final boolean kickedOut;

    private final boolean authFailed;

    public SessionError(String error, boolean connectFailed, boolean kickedOut, boolean authFailed) {
        this.error = error;
        this.connectFailed = connectFailed;
        this.kickedOut = kickedOut;
        this.authFailed = authFailed;
    }

    public String error() {
        return error;
    }

    public boolean isConnectFailed() {
        return connectFailed;
    }

    public boolean isKickedOut() {
        return kickedOut;
    }

    public boolean isAuthFailed() {
        return authFailed;
    }
}
