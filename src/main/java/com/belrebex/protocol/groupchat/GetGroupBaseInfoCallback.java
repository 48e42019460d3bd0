package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupInfo;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupBaseInfo call, unpacked and handed to process.
 */
public abstract class GetGroupBaseInfoCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        GroupInfo groupBaseInfo = new GroupInfo();
        process(GroupChatClient.__unpackGetGroupBaseInfo(response, groupBaseInfo), groupBaseInfo);
    }

    public abstract void process(int code, GroupInfo groupBaseInfo);
}
