package callback;

import response.Response2;

/**
 * Receives the reply of an asynchronous RPC call.
 */
public interface PacketProcessor {
    void __process(Response2 response);
}
