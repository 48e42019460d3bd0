package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat kickoutMember call, unpacked and handed to process.
 */
public abstract class KickoutMemberCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        process(GroupChatClient.__unpackKickoutMember(response));
    }

    public abstract void process(int code);
}
