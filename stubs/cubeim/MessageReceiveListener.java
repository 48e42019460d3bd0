// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code uses.
package com.huawei.cubeim.client.api;

/** Told when a message arrives or is recalled. */
public interface MessageReceiveListener {
    void onReceiveMessage(Message message, long convType, boolean online, long left);

    void onRevokeMessage(Message message, long convType);
}
