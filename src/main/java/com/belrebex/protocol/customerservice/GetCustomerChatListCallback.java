/*
 * Decodes an asynchronous customer-chat-list reply into two new lists, chats and appkeys, and
 * passes them with the result code to process.
 */
package com.belrebex.protocol.customerservice;

import callback.PacketProcessor;

import response.Response2;

import com.belrebex.protocol.customerservicestruct.ChatInfo;

import java.util.ArrayList;

public abstract class GetCustomerChatListCallback implements PacketProcessor {
    @Override
    public void __process(Response2 _resp) {
        ArrayList<ChatInfo> chats = new ArrayList<ChatInfo>();
        ArrayList<String> appkeys = new ArrayList<String>();
        // Both lists are created per reply and are filled only by the decoder.
        process(CustomerServiceKFClient.__unpackGetCustomerChatList(_resp, chats, appkeys), chats, appkeys);
    }

    public abstract void process(int code, ArrayList<ChatInfo> chats, ArrayList<String> appkeys);
}
