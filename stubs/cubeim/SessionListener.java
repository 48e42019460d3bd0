// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code calls.
package com.huawei.cubeim.client.api;

/**
 * Told how the IM session fares: logged in, failed, logged out.
 */
public interface SessionListener {
    void onSuccess();

    void onError(SessionError error);

    default void onLogout() {
    }
}
