package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat addGroupAdmin call, unpacked and handed to process.
 */
public abstract class AddGroupAdminCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        process(GroupChatClient.__unpackAddGroupAdmin(response));
    }

    public abstract void process(int code);
}
