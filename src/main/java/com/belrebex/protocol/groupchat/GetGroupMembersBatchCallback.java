/*
 * Unpacks a getGroupMembersBatch reply into a code, a GroupUser list and a noMore flag for the
 * subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupUser;
import holder.BooleanOutHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupMembersBatch call, unpacked and handed to process.
 */
public abstract class GetGroupMembersBatchCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // noMore.value is read only after the unpack call, since arguments are evaluated left to
        // right; the list is new for each reply.
        ArrayList<GroupUser> users = new ArrayList<>();
        BooleanOutHolder noMore = new BooleanOutHolder();
        process(GroupChatClient.__unpackGetGroupMembersBatch(response, users, noMore), users, noMore.value);
    }

    public abstract void process(int code, ArrayList<GroupUser> users, boolean noMore);
}
