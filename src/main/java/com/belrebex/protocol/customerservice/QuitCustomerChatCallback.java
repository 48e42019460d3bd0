/*
 * Passes the result code from an asynchronous quit-customer-chat reply to process; a nonzero
 * response code comes through unchanged.
 */
package com.belrebex.protocol.customerservice;

import callback.PacketProcessor;

import response.Response2;

public abstract class QuitCustomerChatCallback implements PacketProcessor {
    @Override
    public void __process(Response2 _resp) {
        process(CustomerServiceClient.__unpackQuitCustomerChat(_resp));
    }

    public abstract void process(int code);
}
