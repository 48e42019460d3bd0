/*
 * Unpacks a getMsgByDesc reply into a code, a GroupMsgInfo list and an isMax flag for the
 * subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import holder.BooleanOutHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getMsgByDesc call, unpacked and handed to process.
 */
public abstract class GetMsgByDescCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // New out-parameters per reply; isMax.value is read after the unpacker returns, because
        // arguments are evaluated left to right.
        ArrayList<GroupMsgInfo> arrInfo = new ArrayList<>();
        BooleanOutHolder isMax = new BooleanOutHolder();
        process(GroupChatClient.__unpackGetMsgByDesc(response, arrInfo, isMax), arrInfo, isMax.value);
    }

    public abstract void process(int code, ArrayList<GroupMsgInfo> arrInfo, boolean isMax);
}
