/*
 * Unpacks a getJoinedGroups reply into a code, an isEnd flag, a GroupInfo list and a syncCookie
 * long for the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupInfo;
import holder.BooleanOutHolder;
import holder.LongHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getJoinedGroups call, unpacked and handed to process.
 */
public abstract class GetJoinedGroupsCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // All three out-parameters are new for each reply; isEnd.value and syncCookie.value are
        // read after the unpack call, since Java evaluates arguments left to right.
        BooleanOutHolder isEnd = new BooleanOutHolder();
        ArrayList<GroupInfo> grouplist = new ArrayList<>();
        LongHolder syncCookie = new LongHolder();
        process(GroupChatClient.__unpackGetJoinedGroups(response, isEnd, grouplist, syncCookie), isEnd.value, grouplist, syncCookie.value);
    }

    public abstract void process(int code, boolean isEnd, ArrayList<GroupInfo> grouplist, long syncCookie);
}
