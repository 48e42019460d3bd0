/*
 * Unpacks a getGroupMsgUnreadInfo reply into a code and two GroupUser lists for the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupUser;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupMsgUnreadInfo call, unpacked and handed to process.
 */
public abstract class GetGroupMsgUnreadInfoCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // Both lists are new for each reply and are passed admin first, then sender; process
        // receives the same two list objects the unpacker was given.
        ArrayList<GroupUser> adminList = new ArrayList<>();
        ArrayList<GroupUser> senderList = new ArrayList<>();
        process(GroupChatClient.__unpackGetGroupMsgUnreadInfo(response, adminList, senderList), adminList, senderList);
    }

    public abstract void process(int code, ArrayList<GroupUser> adminList, ArrayList<GroupUser> senderList);
}
