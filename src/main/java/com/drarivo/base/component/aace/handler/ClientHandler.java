package com.drarivo.base.component.aace.handler;

import callback.PacketProcessor;
import core.SdkCore;
import response.Response2;

/**
 * Base of the generated RPC clients: sends a packed request to a service method through the
 * connection and hands back the reply.
 */
public class ClientHandler {

    /** Sends the call and waits up to timeout milliseconds for its reply. */
    public Response2 invoke(String service, String method, byte[] body, int timeout, boolean compress) {
        return SdkCore.getInstance().invoke(service, method, body, timeout);
    }

    /** Sends the call; the reply goes to callback. False when it could not be sent. */
    public boolean asyncCall(String service, String method, byte[] body, PacketProcessor callback, int timeout,
            boolean compress) {
        return SdkCore.getInstance().asyncCall(service, method, body, callback, timeout);
    }

    /** Sends a one-way call that has no reply. */
    public boolean notify(String service, String method, byte[] body, boolean compress) {
        return SdkCore.getInstance().notify(service, method, body);
    }
}
