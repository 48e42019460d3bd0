/*
 * Unpacks a checkJoinApply reply into a code, a long and a list of JoinGroupApplyInfo for the
 * subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.JoinGroupApplyInfo;
import holder.LongHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat checkJoinApply call, unpacked and handed to process.
 */
public abstract class CheckJoinApplyCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // minId.value is read only after the unpack call returns, because Java evaluates arguments
        // left to right, so process sees what the unpacker left in the holder.
        LongHolder minId = new LongHolder();
        ArrayList<JoinGroupApplyInfo> res = new ArrayList<>();
        process(GroupChatClient.__unpackCheckJoinApply(response, minId, res), minId.value, res);
    }

    public abstract void process(int code, long minId, ArrayList<JoinGroupApplyInfo> res);
}
