/*
 * Unpacks a getGroupInfo reply into a code, a GroupRenewInfo, an add flag and a GroupUser list for
 * the subclass.
 */
package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;
import holder.BooleanOutHolder;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupInfo call, unpacked and handed to process.
 */
public abstract class GetGroupInfoCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        // extInfo and users are created new and handed on as the same references; add.value is
        // read once the unpacker has returned.
        GroupRenewInfo extInfo = new GroupRenewInfo();
        BooleanOutHolder add = new BooleanOutHolder();
        ArrayList<GroupUser> users = new ArrayList<>();
        process(GroupChatClient.__unpackGetGroupInfo(response, extInfo, add, users), extInfo, add.value, users);
    }

    public abstract void process(int code, GroupRenewInfo extInfo, boolean add, ArrayList<GroupUser> users);
}
