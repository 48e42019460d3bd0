package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat modifyGroupBackMask call, unpacked and handed to process.
 */
public abstract class ModifyGroupBackMaskCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        process(GroupChatClient.__unpackModifyGroupBackMask(response));
    }

    public abstract void process(int code);
}
