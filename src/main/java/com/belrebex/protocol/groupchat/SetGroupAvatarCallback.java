package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat setGroupAvatar call, unpacked and handed to process.
 */
public abstract class SetGroupAvatarCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        process(GroupChatClient.__unpackSetGroupAvatar(response));
    }

    public abstract void process(int code);
}
