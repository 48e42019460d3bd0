package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat quitGroup call, unpacked and handed to process.
 */
public abstract class QuitGroupCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        process(GroupChatClient.__unpackQuitGroup(response));
    }

    public abstract void process(int code);
}
