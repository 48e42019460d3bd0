/*
 * Passes the result code that CustomerServiceKFClient decodes from an asynchronous
 * clear-unread-count reply on to process.
 */
package com.belrebex.protocol.customerservice;

import callback.PacketProcessor;

import response.Response2;

public abstract class ClearUnreadCountCallback implements PacketProcessor {
    @Override
    public void __process(Response2 _resp) {
        process(CustomerServiceKFClient.__unpackClearUnreadCount(_resp));
    }

    public abstract void process(int code);
}
