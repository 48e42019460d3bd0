/*
 * Unpacks a getMsgByType reply into a code, a GroupMsgInfo list and an overRet flag for the
 * subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import holder.BooleanOutHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getMsgByType call, unpacked and handed to process.
 */
public abstract class GetMsgByTypeCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // New out-parameters per reply; overRet.value is read once the unpack call has returned,
        // as Java evaluates arguments left to right.
        ArrayList<GroupMsgInfo> res = new ArrayList<>();
        BooleanOutHolder overRet = new BooleanOutHolder();
        process(GroupChatClient.__unpackGetMsgByType(response, res, overRet), res, overRet.value);
    }

    public abstract void process(int code, ArrayList<GroupMsgInfo> res, boolean overRet);
}
