package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat modifyGroupCreator call, unpacked and handed to process.
 */
public abstract class ModifyGroupCreatorCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        process(GroupChatClient.__unpackModifyGroupCreator(response));
    }

    public abstract void process(int code);
}
