package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat removeGroupAdmin call, unpacked and handed to process.
 */
public abstract class RemoveGroupAdminCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        process(GroupChatClient.__unpackRemoveGroupAdmin(response));
    }

    public abstract void process(int code);
}
