package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupMsgUnreadList call, unpacked and handed to process.
 */
public abstract class GetGroupMsgUnreadListCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        ArrayList<String> userIds = new ArrayList<>();
        process(GroupChatClient.__unpackGetGroupMsgUnreadList(response, userIds), userIds);
    }

    public abstract void process(int code, ArrayList<String> userIds);
}
