package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat modifyGroupJoinOnlyAdmin call, unpacked and handed to process.
 */
public abstract class ModifyGroupJoinOnlyAdminCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        process(GroupChatClient.__unpackModifyGroupJoinOnlyAdmin(response));
    }

    public abstract void process(int code);
}
