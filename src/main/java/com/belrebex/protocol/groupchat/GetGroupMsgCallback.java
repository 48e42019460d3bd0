/*
 * Unpacks a getGroupMsg reply into a code, a GroupMsgInfo list and an over flag for the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import holder.BooleanOutHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupMsg call, unpacked and handed to process.
 */
public abstract class GetGroupMsgCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // Fresh out-parameters per reply; over.value is taken after the unpacker returns, as Java
        // evaluates arguments left to right.
        ArrayList<GroupMsgInfo> res = new ArrayList<>();
        BooleanOutHolder over = new BooleanOutHolder();
        process(GroupChatClient.__unpackGetGroupMsg(response, res, over), res, over.value);
    }

    public abstract void process(int code, ArrayList<GroupMsgInfo> res, boolean over);
}
