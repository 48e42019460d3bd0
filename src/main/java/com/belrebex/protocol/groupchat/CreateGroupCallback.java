/*
 * Unpacks a createGroup reply into a code, a group id, a group code and two lists of failed
 * entries for the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import holder.LongHolder;
import holder.StringHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat createGroup call, unpacked and handed to process.
 */
public abstract class CreateGroupCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // All four out-parameters are new for each reply; the holders' values are read after the
        // unpacker returns, since Java evaluates arguments left to right.
        LongHolder groupId = new LongHolder();
        StringHolder groupCode = new StringHolder();
        ArrayList<String> failUserMobiles = new ArrayList<>();
        ArrayList<String> failUserIds = new ArrayList<>();
        process(GroupChatClient.__unpackCreateGroup(response, groupId, groupCode, failUserMobiles, failUserIds), groupId.value, groupCode.value, failUserMobiles, failUserIds);
    }

    public abstract void process(int code, long groupId, String groupCode, ArrayList<String> failUserMobiles, ArrayList<String> failUserIds);
}
