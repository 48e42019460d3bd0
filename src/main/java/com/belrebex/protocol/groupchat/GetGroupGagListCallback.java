package com.belrebex.protocol.groupchat;

import callback.PacketProcessor;
import com.belrebex.protocol.groupstruct.GroupUser;
import java.util.ArrayList;
import response.Response2;

/**
 * Reply of an asynchronous GroupChat getGroupGagList call, unpacked and handed to process.
 */
public abstract class GetGroupGagListCallback implements PacketProcessor {
    @Override
    public void __process(Response2 response) {
        ArrayList<GroupUser> users = new ArrayList<>();
        process(GroupChatClient.__unpackGetGroupGagList(response, users), users);
    }

    public abstract void process(int code, ArrayList<GroupUser> users);
}
