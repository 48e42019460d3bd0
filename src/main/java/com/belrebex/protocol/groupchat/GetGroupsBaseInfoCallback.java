/*
 * Unpacks a getGroupsBaseInfo reply into a code, a GroupInfo list and a list of Long ids for the
 * subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupInfo;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupsBaseInfo call, unpacked and handed to process.
 */
public abstract class GetGroupsBaseInfoCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // Both lists are new per reply; the unpacker gets them as out-parameters and process
        // receives the same objects.
        ArrayList<GroupInfo> groups = new ArrayList<>();
        ArrayList<Long> resultIds = new ArrayList<>();
        process(GroupChatClient.__unpackGetGroupsBaseInfo(response, groups, resultIds), groups, resultIds);
    }

    public abstract void process(int code, ArrayList<GroupInfo> groups, ArrayList<Long> resultIds);
}
